/*
 * Fills the header holder's title TextView from its inflated row and clears it on unbind. The
 * lookup throws when the row lacks the id or the view found is not a TextView.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class PrescriptionHistoryListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between binding and unbind.
   */
  private PrescriptionHistoryListAdapter.HeaderViewHolder target;

  @UiThread
  public PrescriptionHistoryListAdapter$HeaderViewHolder_ViewBinding(PrescriptionHistoryListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.small_section_title_text, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionHistoryListAdapter.HeaderViewHolder target = this.target;
    // The first unbind sets target to null, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
