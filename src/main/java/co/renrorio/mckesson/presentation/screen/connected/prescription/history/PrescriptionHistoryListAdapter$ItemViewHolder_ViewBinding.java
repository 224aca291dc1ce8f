/*
 * Looks up the four views of a history row (icon, title, description and divider), stores them on
 * the holder and clears them all on unbind. The three typed lookups throw if an id is missing or a
 * view has the wrong type. The divider is taken as a plain View, so only its presence is checked.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class PrescriptionHistoryListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PrescriptionHistoryListAdapter.ItemViewHolder target;

  @UiThread
  public PrescriptionHistoryListAdapter$ItemViewHolder_ViewBinding(PrescriptionHistoryListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.history_action_icon_image_view, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.history_action_title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.history_action_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.history_action_divider_view, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionHistoryListAdapter.ItemViewHolder target = this.target;
    // A second unbind would find target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.divider = null;
  }
}
