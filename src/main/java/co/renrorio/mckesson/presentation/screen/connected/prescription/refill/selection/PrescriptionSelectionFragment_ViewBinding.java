/*
 * Binds the fragment's recycler view, empty view and add button to views found by id in the
 * inflated layout, after the base binding runs. It clears them on unbind. A view that is missing
 * or of the wrong type makes findRequiredViewAsType fail during construction.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.guardianpharmacy.android.R;

public class PrescriptionSelectionFragment_ViewBinding extends BaseFragment_ViewBinding {

    private PrescriptionSelectionFragment target;

    public PrescriptionSelectionFragment_ViewBinding(PrescriptionSelectionFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.prescription_selection_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.prescription_selection_empty_view, "field 'emptyView'", TextView.class);
        target.addButton = Utils.findRequiredViewAsType(source, R.id.prescription_selection_add, "field 'addButton'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        // Unbinding works only once: a second call finds target null and throws.
        PrescriptionSelectionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The view fields are nulled before the base class unbinds, so the fragment no longer
        // holds these views.
        target.recyclerView = null;
        target.emptyView = null;
        target.addButton = null;

        super.unbind();
    }
}
