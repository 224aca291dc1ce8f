/*
 * Assigns SnackButton's title and image fields from a source view by id and sets them back to null
 * on unbind. Each instance is good for one bind and unbind pair.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class SnackButton_ViewBinding implements Unbinder {
    private SnackButton target;

    public SnackButton_ViewBinding(SnackButton target, View source) {
        this.target = target;

        // Binding fails at once if either id is missing from the source view or has the wrong
        // type.
        target.title = Utils.findRequiredViewAsType(source, R.id.snack_button_title, "field 'title'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.snack_button_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        SnackButton target = this.target;
        // The target is nulled before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.image = null;
    }
}
