/*
 * Each required view is looked up by id in the inflated layout and stored straight into the
 * fragment's non-private fields, and unbind clears those same fields again. One binding object
 * serves one inflated view: it is built once with that view and unbound once, and a second unbind
 * fails. The base binding is set up before these fields and released after them, so its views stay
 * valid for as long as the refill views do.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

/**
 * Binds the refill layout to the fragment's fields; the clicks are set up by the fragment itself.
 */
public class RefillPrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind; the null value left behind is what lets a second unbind be detected.
   */
  private RefillPrescriptionFragment target;

  public RefillPrescriptionFragment_ViewBinding(RefillPrescriptionFragment target, View source) {
    // The base fragment's views are bound first, so they already exist when the refill fields are
    // filled in.
    super(target, source);

    this.target = target;

    // Butterknife fails here when the layout has no view with this id or the view is not of the
    // given class, and the quoted name tells which field it was.
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.refill_patient_first_name_edit_text, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.refill_patient_last_name_edit_text, "field 'lastNameEditText'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.refill_phone_number_edit_text, "field 'phoneNumberEditText'", EditText.class);
    target.prescriptionsLayout = Utils.findRequiredViewAsType(source, R.id.refill_prescriptions_layout, "field 'prescriptionsLayout'", LinearLayout.class);
    target.pickupLayout = Utils.findRequiredViewAsType(source, R.id.refill_pickup_layout, "field 'pickupLayout'", LinearLayout.class);
    target.pickupPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.refill_pickup_pharmacy_text_view, "field 'pickupPharmacyTextView'", TextView.class);
    target.pickupLocationTextView = Utils.findRequiredViewAsType(source, R.id.refill_pickup_location_text_view, "field 'pickupLocationTextView'", TextView.class);
    target.pickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.refill_pickup_time_text_view, "field 'pickupTimeTextView'", TextView.class);
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.refill_delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
    target.deliveryAddressTextView = Utils.findRequiredViewAsType(source, R.id.refill_delivery_address_text_view, "field 'deliveryAddressTextView'", TextView.class);
    target.deliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.refill_delivery_time_text_view, "field 'deliveryTimeTextView'", TextView.class);
    target.specialInstructionsEditText = Utils.findRequiredViewAsType(source, R.id.refill_special_instructions_edit_text, "field 'specialInstructionsEditText'", EditText.class);
    target.quickReminderLayout = Utils.findRequiredViewAsType(source, R.id.refill_quick_reminder_layout, "field 'quickReminderLayout'", LinearLayout.class);
    // Typed as CompoundButton, so any switch or check box the layout uses here binds without
    // changing this code.
    target.quickReminderSwitch = Utils.findRequiredViewAsType(source, R.id.refill_quick_reminder_switch, "field 'quickReminderSwitch'", CompoundButton.class);
    target.quickReminderTextView = Utils.findRequiredViewAsType(source, R.id.refill_quick_reminder_text_view, "field 'quickReminderTextView'", TextView.class);
    target.customScheduleTextView = Utils.findRequiredViewAsType(source, R.id.refill_custom_schedule_text_view, "field 'customScheduleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RefillPrescriptionFragment target = this.target;
    // A second unbind of the same binding ends here with an exception instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binding drops its own reference
    // even though the fragment itself lives on.
    this.target = null;

    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.phoneNumberEditText = null;
    target.prescriptionsLayout = null;
    target.pickupLayout = null;
    target.pickupPharmacyTextView = null;
    target.pickupLocationTextView = null;
    target.pickupTimeTextView = null;
    target.deliveryLayout = null;
    target.deliveryAddressTextView = null;
    target.deliveryTimeTextView = null;
    target.specialInstructionsEditText = null;
    target.quickReminderLayout = null;
    target.quickReminderSwitch = null;
    target.quickReminderTextView = null;
    target.customScheduleTextView = null;

    // The base binding is released last, in the reverse order of the constructor.
    super.unbind();
  }
}
