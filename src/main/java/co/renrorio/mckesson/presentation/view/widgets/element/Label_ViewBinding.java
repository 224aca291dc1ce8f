/*
 * Fills Label's four view fields from a source view by id and sets them back to null on unbind.
 * Each instance serves one bind and one unbind.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class Label_ViewBinding implements Unbinder {
    private Label target;

    public Label_ViewBinding(Label target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if its id is missing from the source view or has
        // the wrong type, so errors show up right away.
        target.title = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'title'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.label_value, "field 'value'", TextView.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'badge'", Badge.class);
        target.divider = Utils.findRequiredView(source, R.id.input_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        Label target = this.target;
        // Clearing target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.value = null;
        target.badge = null;
        target.divider = null;
    }
}
