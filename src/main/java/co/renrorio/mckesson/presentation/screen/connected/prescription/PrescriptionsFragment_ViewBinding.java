/*
 * Looks up each view of the prescriptions layout by id and stores it in the matching fragment
 * field, then sets those fields back to null on unbind. The base class binds its own views before
 * these and releases them after them. The constructor has to run on an inflated layout:
 * Butterknife's findRequiredViewAsType throws when an id is missing or the view has another type,
 * and its message names the field.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.guardianpharmacy.android.R;

/**
 * Binds the prescriptions tab layout to the fragment's fields; the clicks are set up by the
 * fragment itself.
 */
public class PrescriptionsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; null here means the bindings were already
   * released.
   */
  private PrescriptionsFragment target;

  public PrescriptionsFragment_ViewBinding(PrescriptionsFragment target, View source) {
    // The base binding runs first, so its fields are set before this class sets its own.
    super(target, source);

    this.target = target;

    target.patientTabsContainer = Utils.findRequiredViewAsType(source, R.id.prescriptions_patient_tabs_container, "field 'patientTabsContainer'", FrameLayout.class);
    target.pharmacyLabel = Utils.findRequiredViewAsType(source, R.id.prescriptions_pharmacy_label, "field 'pharmacyLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.prescriptions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.prescriptions_empty_view, "field 'emptyView'", TextView.class);
    target.newPrescriptionButton = Utils.findRequiredViewAsType(source, R.id.prescriptions_new_button, "field 'newPrescriptionButton'", Button.class);
    target.refillButton = Utils.findRequiredViewAsType(source, R.id.prescriptions_refill_button, "field 'refillButton'", Button.class);
    target.selectionBar = Utils.findRequiredViewAsType(source, R.id.prescriptions_selection_bar, "field 'selectionBar'", LinearLayout.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.prescriptions_selection_next_button, "field 'nextButton'", Button.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.prescriptions_fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PrescriptionsFragment target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientTabsContainer = null;
    target.pharmacyLabel = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.newPrescriptionButton = null;
    target.refillButton = null;
    target.selectionBar = null;
    target.nextButton = null;
    target.fab = null;

    // The base fields are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
