/*
 * Connects a content-format row's Button to its view holder and releases it again: the constructor
 * looks up the view by id and stores it in the holder, and unbind clears that field.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class DrugContentFormatListAdapter$ContentFormatViewHolder_ViewBinding implements Unbinder {
  private DrugContentFormatListAdapter.ContentFormatViewHolder target;

  public DrugContentFormatListAdapter$ContentFormatViewHolder_ViewBinding(DrugContentFormatListAdapter.ContentFormatViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_content_format_item_content, "field 'content'", Button.class);
  }

  @Override
  public void unbind() {
    DrugContentFormatListAdapter.ContentFormatViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
