/*
 * Binds a pharmacy-label widget whose LinearLayout root holds two ImageViews and two TextViews,
 * and exposes them as non-null public fields. Only bind is provided, so the caller supplies an
 * already inflated root. Bind finds each child by id and builds the instance through the private
 * constructor only when all four exist. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class WidgetBadgedPharmacyLabelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pharmacyBanner;

  @NonNull
  public final TextView pharmacyLabelAddress;

  @NonNull
  public final ImageView pharmacyLabelArrow;

  @NonNull
  public final TextView pharmacyLabelName;

  /**
   * ImageView and TextView parameters alternate here. Swapping the two ImageViews or the two
   * TextViews still compiles but binds the wrong views.
   */
  private WidgetBadgedPharmacyLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pharmacyBanner, @NonNull TextView pharmacyLabelAddress,
      @NonNull ImageView pharmacyLabelArrow, @NonNull TextView pharmacyLabelName) {
    this.rootView = rootView;
    this.pharmacyBanner = pharmacyBanner;
    this.pharmacyLabelAddress = pharmacyLabelAddress;
    this.pharmacyLabelArrow = pharmacyLabelArrow;
    this.pharmacyLabelName = pharmacyLabelName;
  }

  @NonNull
  public static WidgetBadgedPharmacyLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is banner, address, arrow, name. For example, if pharmacy_label_arrow is
    // absent, id still holds it at the break, and pharmacy_label_name is never looked up.
    missingId: {
      id = R.id.pharmacy_banner;
      ImageView pharmacyBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBanner == null) {
        break missingId;
      }

      id = R.id.pharmacy_label_address;
      TextView pharmacyLabelAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabelAddress == null) {
        break missingId;
      }

      id = R.id.pharmacy_label_arrow;
      ImageView pharmacyLabelArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabelArrow == null) {
        break missingId;
      }

      id = R.id.pharmacy_label_name;
      TextView pharmacyLabelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabelName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WidgetBadgedPharmacyLabelBinding((LinearLayout) rootView, pharmacyBanner,
          pharmacyLabelAddress, pharmacyLabelArrow, pharmacyLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
