/*
 * Binds the six views of a history header row into a HeaderViewHolder's fields and clears them
 * again. The constructor looks up each view by id under the given source view and casts it to the
 * field's type. unbind() releases the holder exactly once; a second call throws because target is
 * already null.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public final class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws rather than returning null when an id is missing from the
        // layout or the view has another type. So every field is non-null once construction
        // finishes.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_logo_image_view, "field 'logoImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_name_text_view, "field 'nameTextView'", TextView.class);
        target.pharmacyOwnerTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_owner_name_text_view, "field 'pharmacyOwnerTextView'", TextView.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_address_text_view, "field 'addressTextView'", TextView.class);
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.header_pharmacy_arrow_image_view, "field 'arrowImageView'", ImageView.class);
        target.noPrescriptionsTextView = Utils.findRequiredViewAsType(source, R.id.header_no_prescriptions_text_view, "field 'noPrescriptionsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what sends a repeated unbind() into the exception branch
            // above.
            this.target = null;
            target.logoImageView = null;
            target.nameTextView = null;
            target.pharmacyOwnerTextView = null;
            target.addressTextView = null;
            target.arrowImageView = null;
            target.noPrescriptionsTextView = null;
        }
    }
}
