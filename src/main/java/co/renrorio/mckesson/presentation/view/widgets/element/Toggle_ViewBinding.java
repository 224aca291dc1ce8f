/*
 * Assigns Toggle's title and switch fields from a source view by id and sets them back to null on
 * unbind. An instance supports one bind and unbind pair.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class Toggle_ViewBinding implements Unbinder {
    private Toggle target;

    public Toggle_ViewBinding(Toggle target, View source) {
        this.target = target;

        // Each lookup fails during binding when the id is missing or has the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.toggle_title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'button'", Switch.class);
    }

    @Override
    public void unbind() {
        Toggle target = this.target;
        // A repeated unbind throws here because the target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.button = null;
    }
}
