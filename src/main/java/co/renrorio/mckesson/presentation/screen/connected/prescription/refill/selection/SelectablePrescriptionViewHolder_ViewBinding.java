/*
 * Binds the row holder's title, description and check views by id from the row layout and clears
 * them on unbind. Each lookup fails during construction if the view is missing or has the wrong
 * type.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class SelectablePrescriptionViewHolder_ViewBinding implements Unbinder {

    private SelectablePrescriptionViewHolder target;

    public SelectablePrescriptionViewHolder_ViewBinding(SelectablePrescriptionViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.selectable_prescription_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.selectable_prescription_description, "field 'description'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.selectable_prescription_check, "field 'check'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectablePrescriptionViewHolder target = this.target;
        // A second unbind finds target null and throws, so unbinding works only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.title = null;
        target.description = null;
        target.check = null;
    }
}
