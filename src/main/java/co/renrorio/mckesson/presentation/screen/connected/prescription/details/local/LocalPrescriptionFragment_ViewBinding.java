/*
 * Connects the fragment's five view fields to the views with matching IDs inside the given root
 * view, and clears them again on unbind. The parent binding runs before these fields are set, and
 * unbind clears these fields before handing over to the parent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public class LocalPrescriptionFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LocalPrescriptionFragment target;

    public LocalPrescriptionFragment_ViewBinding(LocalPrescriptionFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the ID is absent from the layout or the view is not of
        // the given class; the quoted field name appears in that error.
        target.badge = Utils.findRequiredViewAsType(source, R.id.prescriptionBadge, "field 'badge'", Badge.class);
        target.patientName = Utils.findRequiredViewAsType(source, R.id.local_prescription_patient, "field 'patientName'", TextView.class);
        target.prescriptionName = Utils.findRequiredViewAsType(source, R.id.local_prescription_name, "field 'prescriptionName'", Input.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.local_prescription_comment, "field 'comment'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.local_prescription_remove, "field 'remove'", Button.class);
    }

    @Override public void unbind() {
        LocalPrescriptionFragment target = this.target;
        // A second unbind throws here, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind is detected; the fields are released
        // through the local copy.
        this.target = null;

        target.badge = null;
        target.patientName = null;
        target.prescriptionName = null;
        target.comment = null;
        target.remove = null;

        super.unbind();
    }
}
