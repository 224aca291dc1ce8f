/*
 * Binds a history item row's icon, two text views and its container view into an ItemViewHolder,
 * and releases them in unbind(). All lookups run in the constructor. unbind() may run only once,
 * because it clears target and a repeat call throws.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public final class ItemViewHolder_ViewBinding implements Unbinder {
    private ItemViewHolder target;

    public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
        this.target = target;
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.history_action_icon_image_view, "field 'iconImageView'", ImageView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.history_action_title_text_view, "field 'timeTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.history_action_description_text_view, "field 'descriptionTextView'", TextView.class);
        // The container is bound as a plain View, so no type cast is checked for it; only its
        // presence in the layout is required.
        target.layout = Utils.findRequiredView(source, R.id.pharmacy_result_container, "field 'layout'");
    }

    @Override
    public void unbind() {
        ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iconImageView = null;
            target.timeTextView = null;
            target.descriptionTextView = null;
            target.layout = null;
        }
    }
}
