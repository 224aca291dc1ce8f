/*
 * Assigns PharmacyLabel's five view fields from a source view by id and sets them back to null on
 * unbind. An instance handles one bind and unbind pair, and a second unbind throws.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class PharmacyLabel_ViewBinding implements Unbinder {
    private PharmacyLabel target;

    public PharmacyLabel_ViewBinding(PharmacyLabel target, View source) {
        this.target = target;

        // Each required lookup fails during binding if its id is missing from the source view or
        // has the wrong type. The divider is looked up as a plain View because its type is never
        // used.
        target.address = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_address, "field 'address'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_title, "field 'title'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_name, "field 'name'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_arrow, "field 'arrow'", ImageView.class);
        target.divider = Utils.findRequiredView(source, R.id.pharmacy_label_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        PharmacyLabel target = this.target;
        // The target field is cleared before the view fields, so a repeated unbind call fails this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;
        target.title = null;
        target.name = null;
        target.arrow = null;
        target.divider = null;
    }
}
