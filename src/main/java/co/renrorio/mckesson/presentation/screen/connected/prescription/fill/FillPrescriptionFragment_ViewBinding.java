/*
 * Looks up the fragment's views by resource id and stores them in the fragment's fields. It also
 * wires click listeners on the birth-date field and on the two edit views to the fragment's
 * handler methods. The views that get listeners are also kept in this object's own fields, so
 * unbind can detach those listeners later. unbind may run only once: a second call finds target
 * already cleared and throws. Lookups go through Butter Knife's Utils, which throws when a
 * required id is absent from the inflated layout.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class FillPrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind clears it. A null target means the bindings have already been cleared, and a
   * repeated unbind checks this.
   */
  private FillPrescriptionFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View birthDateView;

  private View editPatientView;

  private View editDeliveryView;

  /**
   * The base binding's views are handled first by super. After that, each field below is assigned
   * from source in turn.
   */
  public FillPrescriptionFragment_ViewBinding(final FillPrescriptionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.deliveryLinearLayout = Utils.findRequiredViewAsType(source, R.id.delivery_linear_layout, "field 'deliveryLinearLayout'", LinearLayout.class);
    target.pickupLinearLayout = Utils.findRequiredViewAsType(source, R.id.pickup_linear_layout, "field 'pickupLinearLayout'", LinearLayout.class);
    target.deliveryPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.delivery_pharmacy_text_view, "field 'deliveryPharmacyTextView'", TextView.class);
    target.deliveryLocationTextView = Utils.findRequiredViewAsType(source, R.id.delivery_location_text_view, "field 'deliveryLocationTextView'", TextView.class);
    target.pickupPharmacyTextView = Utils.findRequiredViewAsType(source, R.id.pickup_pharmacy_text_view, "field 'pickupPharmacyTextView'", TextView.class);
    target.pickupLocationTextView = Utils.findRequiredViewAsType(source, R.id.pickup_location_text_view, "field 'pickupLocationTextView'", TextView.class);
    target.deliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_text_view, "field 'deliveryTimeTextView'", TextView.class);
    target.pickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.pickup_time_text_view, "field 'pickupTimeTextView'", TextView.class);
    target.patientFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.patient_first_name_edit_text, "field 'patientFirstNameEditText'", EditText.class);
    target.patientLastNameEditText = Utils.findRequiredViewAsType(source, R.id.patient_last_name_edit_text, "field 'patientLastNameEditText'", EditText.class);
    // Looked up as a plain View first, so the same instance can be cast into the fragment's
    // EditText field and also given a click listener.
    view = Utils.findRequiredView(source, R.id.birth_date_edit_text, "field 'birthDateEditText' and method 'onClickBirthDate'");
    target.birthDateEditText = Utils.castView(view, R.id.birth_date_edit_text, "field 'birthDateEditText'", EditText.class);
    birthDateView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onClickBirthDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthDate();
      }
    });
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text, "field 'phoneNumberEditText'", EditText.class);
    target.homeDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.home_delivery_text_view, "field 'homeDeliveryTextView'", TextView.class);
    target.submitPrescriptionButton = Utils.findRequiredViewAsType(source, R.id.submit_prescription_button, "field 'submitPrescriptionButton'", Button.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoImageView'", ImageView.class);
    target.specialInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.special_instructions_text_view, "field 'specialInstructionsTextView'", TextView.class);
    // Only a click handler is bound here. The view itself is not stored on the fragment, just in
    // editPatientView for later cleanup.
    view = Utils.findRequiredView(source, R.id.edit_patient_text_view, "method 'onClickEditPatient'");
    editPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPatient();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_delivery_text_view, "method 'onClickEditDelivery'");
    editDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditDelivery();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fragment's fields can still be
    // nulled below.
    FillPrescriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references to the views after
    // unbinding.
    target.deliveryLinearLayout = null;
    target.pickupLinearLayout = null;
    target.deliveryPharmacyTextView = null;
    target.deliveryLocationTextView = null;
    target.pickupPharmacyTextView = null;
    target.pickupLocationTextView = null;
    target.deliveryTimeTextView = null;
    target.pickupTimeTextView = null;
    target.patientFirstNameEditText = null;
    target.patientLastNameEditText = null;
    target.birthDateEditText = null;
    target.phoneNumberEditText = null;
    target.homeDeliveryTextView = null;
    target.submitPrescriptionButton = null;
    target.photoImageView = null;
    target.specialInstructionsTextView = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped. Otherwise the views would keep the fragment reachable.
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    editPatientView.setOnClickListener(null);
    editPatientView = null;
    editDeliveryView.setOnClickListener(null);
    editDeliveryView = null;

    // The base binding is cleared last, after this subclass's own fields and listeners.
    super.unbind();
  }
}
