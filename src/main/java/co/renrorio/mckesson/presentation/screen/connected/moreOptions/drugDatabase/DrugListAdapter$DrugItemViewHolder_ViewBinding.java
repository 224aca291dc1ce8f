/*
 * Connects the title, description, category and content-format list views of a
 * DrugListAdapter.DrugItemViewHolder to views found by id in its item view, and fails during
 * construction if any view is missing or has the wrong type. unbind nulls the same four fields and
 * throws if it is called a second time.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class DrugListAdapter$DrugItemViewHolder_ViewBinding implements Unbinder {
  private DrugListAdapter.DrugItemViewHolder target;

  public DrugListAdapter$DrugItemViewHolder_ViewBinding(DrugListAdapter.DrugItemViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_description, "field 'description'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_category, "field 'category'", TextView.class);
    target.drugContentFormatRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_drug_list_item_content_formats, "field 'drugContentFormatRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrugListAdapter.DrugItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail instead of running again.
    this.target = null;

    target.title = null;
    target.description = null;
    target.category = null;
    target.drugContentFormatRecyclerView = null;
  }
}
