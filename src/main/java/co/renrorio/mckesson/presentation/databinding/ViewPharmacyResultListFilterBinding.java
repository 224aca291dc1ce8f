/*
 * Binds the result-list filter layout, a FrameLayout root with one LinearLayout container, so
 * callers reach the container without their own lookup. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and hand the root to bind. Bind builds the instance only when
 * the container id resolves.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class ViewPharmacyResultListFilterBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout pharmacyResultListFilterContainer;

  private ViewPharmacyResultListFilterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pharmacyResultListFilterContainer) {
    this.rootView = rootView;
    this.pharmacyResultListFilterContainer = pharmacyResultListFilterContainer;
  }

  @NonNull
  public static ViewPharmacyResultListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPharmacyResultListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_pharmacy_result_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPharmacyResultListFilterBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup. On null, id still holds pharmacy_result_list_filter_container, and
    // getResourceName turns it into the readable name used in the exception.
    missingId: {
      id = R.id.pharmacy_result_list_filter_container;
      LinearLayout pharmacyResultListFilterContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyResultListFilterContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout and the child a LinearLayout, or the casts throw
      // ClassCastException.
      return new ViewPharmacyResultListFilterBinding((FrameLayout) rootView,
          pharmacyResultListFilterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
