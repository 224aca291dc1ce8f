/*
 * Finds the fragment's recycler view in the inflated layout, stores it on the fragment and clears
 * it on unbind, with BaseFragment_ViewBinding handling the superclass. The lookup throws if the id
 * is missing or the view is not a RecyclerView.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class PrescriptionHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PrescriptionHistoryFragment target;

  public PrescriptionHistoryFragment_ViewBinding(PrescriptionHistoryFragment target, View view) {
    super(target, view);

    this.target = target;

    target.prescriptionHistoryRecyclerView = Utils.findRequiredViewAsType(view, R.id.prescription_history_recycler_view, "field 'prescriptionHistoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrescriptionHistoryFragment target = this.target;
    // target is set to null just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionHistoryRecyclerView = null;

    super.unbind();
  }
}
