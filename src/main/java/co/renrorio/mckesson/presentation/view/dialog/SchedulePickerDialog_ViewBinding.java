/*
 * Assigns the title, cancel and confirm text views and the toolbar of a SchedulePickerDialog from
 * its layout. It also reads the primary colour into themeColor, using the source view's context.
 * Unbind clears the four view fields and throws if called twice; themeColor is a plain int and
 * keeps its value.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class SchedulePickerDialog_ViewBinding implements Unbinder {
    private SchedulePickerDialog target;

    public SchedulePickerDialog_ViewBinding(SchedulePickerDialog target, View source) {
        this.target = target;

        target.cancelText = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelText'", TextView.class);
        target.sureText = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sureText'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
        // toolbarView is looked up without a type, so any view with this id is accepted.
        target.toolbarView = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbarView'");

        Context context = source.getContext();
        target.themeColor = ContextCompat.getColor(context, R.color.primary);
    }

    @Override
    public void unbind() {
        SchedulePickerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelText = null;
        target.sureText = null;
        target.titleText = null;
        target.toolbarView = null;
    }
}
