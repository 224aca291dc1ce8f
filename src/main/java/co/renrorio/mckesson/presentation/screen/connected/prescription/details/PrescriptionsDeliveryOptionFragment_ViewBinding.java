/*
 * Looks up each required view of the delivery options layout and stores it in the fragment's
 * package-visible fields, then clears those fields again on unbind. The constructor lets the base
 * binding run first, keeps the target and assigns the twelve fields. The one target reference is
 * what makes unbind a one-time step: the first call clears it and the fields, and any later call
 * throws. Click handling is not set up here.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

/**
 * Binds the delivery options layout to the fragment's fields; the clicks are set up by the
 * fragment itself.
 */
public class PrescriptionsDeliveryOptionFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private PrescriptionsDeliveryOptionFragment target;

  public PrescriptionsDeliveryOptionFragment_ViewBinding(PrescriptionsDeliveryOptionFragment target, View source) {
    // The base binding runs first on the same target and root view, before the fields below are
    // assigned.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // layout or the view has a different type, so a layout change breaks here rather than later
    // with a null field.
    target.pickupRadioButton = Utils.findRequiredViewAsType(source, R.id.delivery_option_pickup_radio_button, "field 'pickupRadioButton'", RadioButton.class);
    target.homeDeliveryRadioButton = Utils.findRequiredViewAsType(source, R.id.delivery_option_home_delivery_radio_button, "field 'homeDeliveryRadioButton'", RadioButton.class);
    target.pickupLayout = Utils.findRequiredViewAsType(source, R.id.delivery_option_pickup_layout, "field 'pickupLayout'", LinearLayout.class);
    target.pharmacyNameTextView = Utils.findRequiredViewAsType(source, R.id.delivery_option_pharmacy_name_text_view, "field 'pharmacyNameTextView'", TextView.class);
    target.pharmacyAddressTextView = Utils.findRequiredViewAsType(source, R.id.delivery_option_pharmacy_address_text_view, "field 'pharmacyAddressTextView'", TextView.class);
    target.pickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_option_pickup_time_text_view, "field 'pickupTimeTextView'", TextView.class);
    target.homeDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.delivery_option_home_delivery_layout, "field 'homeDeliveryLayout'", LinearLayout.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.delivery_option_address_edit_text, "field 'addressEditText'", EditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.delivery_option_city_edit_text, "field 'cityEditText'", EditText.class);
    target.provinceEditText = Utils.findRequiredViewAsType(source, R.id.delivery_option_province_edit_text, "field 'provinceEditText'", EditText.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.delivery_option_postal_code_edit_text, "field 'postalCodeEditText'", EditText.class);
    target.deliveryTimeSpinner = Utils.findRequiredViewAsType(source, R.id.delivery_time_spinner, "field 'deliveryTimeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    PrescriptionsDeliveryOptionFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Every field set in the constructor is nulled again, so the fragment stops referring to the
    // old views after unbind.
    target.pickupRadioButton = null;
    target.homeDeliveryRadioButton = null;
    target.pickupLayout = null;
    target.pharmacyNameTextView = null;
    target.pharmacyAddressTextView = null;
    target.pickupTimeTextView = null;
    target.homeDeliveryLayout = null;
    target.addressEditText = null;
    target.cityEditText = null;
    target.provinceEditText = null;
    target.postalCodeEditText = null;
    target.deliveryTimeSpinner = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
