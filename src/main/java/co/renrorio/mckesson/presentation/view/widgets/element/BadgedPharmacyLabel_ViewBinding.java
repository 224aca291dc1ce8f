/*
 * Assigns the four view fields of BadgedPharmacyLabel from an inflated view and nulls them again
 * on unbind. The label's setters only work between these two calls.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class BadgedPharmacyLabel_ViewBinding implements Unbinder {
    private BadgedPharmacyLabel target;

    public BadgedPharmacyLabel_ViewBinding(BadgedPharmacyLabel target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the
        // expected class, so the layout must provide all four views.
        target.address = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_address, "field 'address'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_name, "field 'name'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.pharmacy_label_arrow, "field 'arrow'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.pharmacy_banner, "field 'banner'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        BadgedPharmacyLabel target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;
        target.name = null;
        target.arrow = null;
        target.banner = null;
    }
}
