/*
 * Binds the result-list banner layout, a LinearLayout root with one ImageView and one TextView, to
 * typed public fields. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. Bind is the sole caller of the private constructor, so an instance
 * exists only after both children were found by id.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class ViewPharmacyResultListBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerViewImageView;

  @NonNull
  public final TextView bannerViewTextView;

  private ViewPharmacyResultListBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerViewImageView, @NonNull TextView bannerViewTextView) {
    this.rootView = rootView;
    this.bannerViewImageView = bannerViewImageView;
    this.bannerViewTextView = bannerViewTextView;
  }

  @NonNull
  public static ViewPharmacyResultListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates the banner standalone, so its root layout_* attributes
    // get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPharmacyResultListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below. Calling with attachToParent true and a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_pharmacy_result_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPharmacyResultListBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run for the image view first, then the text view. The first null result breaks out
    // with id still set to that view, so the exception names only the first missing one.
    missingId: {
      id = R.id.banner_view_image_view;
      ImageView bannerViewImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerViewImageView == null) {
        break missingId;
      }

      id = R.id.banner_view_text_view;
      TextView bannerViewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerViewTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPharmacyResultListBannerBinding((LinearLayout) rootView, bannerViewImageView,
          bannerViewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
