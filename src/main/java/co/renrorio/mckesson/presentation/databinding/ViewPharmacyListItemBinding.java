/*
 * Binds a pharmacy list item view to twelve typed fields: four action TextViews, six info labels,
 * an icon and the main info layout. bind looks up eleven of these by ID in a fixed order. It uses
 * the root itself as the main info layout. Construction happens only after every lookup succeeds.
 * The first failure stops binding and throws an error that names the missing ID.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

/**
 * A view binding created from an existing view with {@link #bind bind}.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class ViewPharmacyListItemBinding {
  /**
   * Cast from bind's argument, and the same object as pharmacyMainInfoLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four action fields are typed TextView, so any TextView subclass, such as Button, at these
   * IDs also passes the assignment in bind.
   */
  @NonNull
  public final TextView bookAppointmentButton;

  @NonNull
  public final TextView callPharmacyButton;

  @NonNull
  public final TextView directionsButton;

  @NonNull
  public final TextView flyerButton;

  @NonNull
  public final TextView pharmacyAddressLabel;

  @NonNull
  public final TextView pharmacyEmailLabel;

  @NonNull
  public final TextView pharmacyFaxLabel;

  @NonNull
  public final ImageView pharmacyIcon;

  /**
   * Refers to the root itself, not a child, so bind never reports it as missing.
   */
  @NonNull
  public final LinearLayout pharmacyMainInfoLayout;

  @NonNull
  public final TextView pharmacyNameLabel;

  @NonNull
  public final TextView pharmacyPhoneLabel;

  @NonNull
  public final TextView pharmacyWebsiteLabel;

  /**
   * Only bind calls this, with twelve non-null views; the first and tenth arguments are the same
   * object.
   */
  private ViewPharmacyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookAppointmentButton, @NonNull TextView callPharmacyButton,
      @NonNull TextView directionsButton, @NonNull TextView flyerButton,
      @NonNull TextView pharmacyAddressLabel, @NonNull TextView pharmacyEmailLabel,
      @NonNull TextView pharmacyFaxLabel, @NonNull ImageView pharmacyIcon,
      @NonNull LinearLayout pharmacyMainInfoLayout, @NonNull TextView pharmacyNameLabel,
      @NonNull TextView pharmacyPhoneLabel, @NonNull TextView pharmacyWebsiteLabel) {
    this.rootView = rootView;
    this.bookAppointmentButton = bookAppointmentButton;
    this.callPharmacyButton = callPharmacyButton;
    this.directionsButton = directionsButton;
    this.flyerButton = flyerButton;
    this.pharmacyAddressLabel = pharmacyAddressLabel;
    this.pharmacyEmailLabel = pharmacyEmailLabel;
    this.pharmacyFaxLabel = pharmacyFaxLabel;
    this.pharmacyIcon = pharmacyIcon;
    this.pharmacyMainInfoLayout = pharmacyMainInfoLayout;
    this.pharmacyNameLabel = pharmacyNameLabel;
    this.pharmacyPhoneLabel = pharmacyPhoneLabel;
    this.pharmacyWebsiteLabel = pharmacyWebsiteLabel;
  }

  @NonNull
  public static ViewPharmacyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    // Eleven lookups run in this order, with the root cast placed between pharmacyIcon and
    // pharmacyNameLabel. If callPharmacyButton and pharmacyWebsiteLabel are both absent, the
    // message names callPharmacyButton.
    missingId: {
      id = R.id.bookAppointmentButton;
      TextView bookAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentButton == null) {
        break missingId;
      }

      id = R.id.callPharmacyButton;
      TextView callPharmacyButton = ViewBindings.findChildViewById(rootView, id);
      if (callPharmacyButton == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      TextView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.flyerButton;
      TextView flyerButton = ViewBindings.findChildViewById(rootView, id);
      if (flyerButton == null) {
        break missingId;
      }

      id = R.id.pharmacyAddressLabel;
      TextView pharmacyAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyEmailLabel;
      TextView pharmacyEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyEmailLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyFaxLabel;
      TextView pharmacyFaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFaxLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyIcon;
      // Assigned as ImageView; a view of another type at this ID throws ClassCastException instead
      // of the missing-view error.
      ImageView pharmacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyIcon == null) {
        break missingId;
      }

      // The root view itself is the main info layout.
      LinearLayout pharmacyMainInfoLayout = (LinearLayout) rootView;

      // The cast just above runs after the first eight lookups. A root that is not a LinearLayout
      // throws ClassCastException here, before this label and the last two are checked.
      id = R.id.pharmacyNameLabel;
      TextView pharmacyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNameLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyPhoneLabel;
      TextView pharmacyPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyWebsiteLabel;
      TextView pharmacyWebsiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyWebsiteLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is passed both as rootView and as
      // pharmacyMainInfoLayout.
      return new ViewPharmacyListItemBinding((LinearLayout) rootView, bookAppointmentButton,
          callPharmacyButton, directionsButton, flyerButton, pharmacyAddressLabel, pharmacyEmailLabel,
          pharmacyFaxLabel, pharmacyIcon, pharmacyMainInfoLayout, pharmacyNameLabel,
          pharmacyPhoneLabel, pharmacyWebsiteLabel);
    }
    // id holds the ID of the lookup that failed. For example, a missing fax label gives a message
    // ending in id/pharmacyFaxLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
