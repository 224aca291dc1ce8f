/*
 * Finds each of the fragment's views by id in the inflated layout and stores it in the matching
 * fragment field, then clears those fields on unbind. The constructor runs the base class binding
 * first. Unbind clears this class's fields before calling the base unbind, and a second unbind
 * fails.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.ActionBar;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Label;

import com.guardianpharmacy.android.R;

public class PrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind; this also serves as the marker that the bindings were already cleared.
   */
  private PrescriptionFragment target;

  public PrescriptionFragment_ViewBinding(PrescriptionFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.noRefillActionBar = Utils.findRequiredViewAsType(source, R.id.prescription_no_refill_action_bar, "field 'noRefillActionBar'", ActionBar.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.prescription_badge, "field 'badge'", Badge.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.prescription_patient_name, "field 'patientName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.prescription_name, "field 'name'", Label.class);
    target.lastServiceDate = Utils.findRequiredViewAsType(source, R.id.prescription_last_service_date, "field 'lastServiceDate'", Label.class);
    target.renewalsLeft = Utils.findRequiredViewAsType(source, R.id.prescription_renewals_left, "field 'renewalsLeft'", Label.class);
    target.prescriptionKey = Utils.findRequiredViewAsType(source, R.id.prescription_key, "field 'prescriptionKey'", Label.class);
    target.physician = Utils.findRequiredViewAsType(source, R.id.prescription_physician, "field 'physician'", Label.class);
    target.renewals = Utils.findRequiredViewAsType(source, R.id.prescription_renewals, "field 'renewals'", Label.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.prescription_quantity, "field 'quantity'", Label.class);
    target.dosage = Utils.findRequiredViewAsType(source, R.id.prescription_dosage, "field 'dosage'", Label.class);
  }

  @Override
  public void unbind() {
    PrescriptionFragment target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard trips on any later call even though
    // this one continues.
    this.target = null;

    // Nulling each field drops the fragment's references to views of a destroyed layout.
    target.noRefillActionBar = null;
    target.badge = null;
    target.patientName = null;
    target.name = null;
    target.lastServiceDate = null;
    target.renewalsLeft = null;
    target.prescriptionKey = null;
    target.physician = null;
    target.renewals = null;
    target.quantity = null;
    target.dosage = null;

    super.unbind();
  }
}
