package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

/**
 * A view binding created from an existing view with {@link #bind bind}.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class ViewCollapsibleViewBinding {
  /**
   * The root is stored as a plain View, with no cast, so any root type binds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private ViewCollapsibleViewBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * Requires arrow, subtitleView and titleView under the root, checked in that order. The first
   * one absent stops the search.
   */
  @NonNull
  public static ViewCollapsibleViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewCollapsibleViewBinding(rootView, arrow, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
