/*
 * Wraps an inflated list-item layout whose root is a LinearLayout holding four TextViews, and
 * gives typed, non-null access to each of them. Both inflate overloads end in bind. Bind looks up
 * every child by id and is the only caller of the private constructor, so any instance holds all
 * four views. A missing child stops binding with a NullPointerException that names that id.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class ViewPharmacyOpenHourListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holidaySign;

  @NonNull
  public final TextView openHour;

  @NonNull
  public final TextView openSign;

  @NonNull
  public final TextView openWeekday;

  private ViewPharmacyOpenHourListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView holidaySign, @NonNull TextView openHour, @NonNull TextView openSign,
      @NonNull TextView openWeekday) {
    this.rootView = rootView;
    this.holidaySign = holidaySign;
    this.openHour = openHour;
    this.openSign = openSign;
    this.openWeekday = openWeekday;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; when inflated with attachToParent false, the
    // caller adds this view to a container itself.
    return rootView;
  }

  @NonNull
  public static ViewPharmacyOpenHourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent LayoutParams, so the view is
    // inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPharmacyOpenHourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params but leaves attaching to the
    // next step. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_pharmacy_open_hour_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPharmacyOpenHourListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found. For example, if openHour is absent, the message names R.id.openHour, and
    // openSign and openWeekday are never looked up.
    missingId: {
      id = R.id.holidaySign;
      TextView holidaySign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holidaySign == null) {
        break missingId;
      }

      id = R.id.openHour;
      TextView openHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openHour == null) {
        break missingId;
      }

      id = R.id.openSign;
      TextView openSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openSign == null) {
        break missingId;
      }

      id = R.id.openWeekday;
      TextView openWeekday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openWeekday == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewPharmacyOpenHourListItemBinding((LinearLayout) rootView, holidaySign, openHour,
          openSign, openWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
