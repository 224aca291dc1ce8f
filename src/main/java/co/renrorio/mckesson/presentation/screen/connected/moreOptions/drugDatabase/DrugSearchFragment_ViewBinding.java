/*
 * Binds the fragment's RecyclerView and FastScrollerView from the inflated view after the base
 * binding runs, and clears them again on unbind. A binding can be unbound only once, because the
 * target reference is nulled on the first call.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.customview.FastScrollerView;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class DrugSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DrugSearchFragment target;

  @UiThread
  public DrugSearchFragment_ViewBinding(DrugSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required and cast to their types, so a layout missing either id or using
    // the wrong type fails at bind time rather than on later use.
    target.drugListRecyclerView = Utils.findRequiredViewAsType(source, R.id.drug_search_list, "field 'drugListRecyclerView'", RecyclerView.class);
    target.fastScrollerView = Utils.findRequiredViewAsType(source, R.id.drug_search_fast_scroller, "field 'fastScrollerView'", FastScrollerView.class);
  }

  @Override
  public void unbind() {
    DrugSearchFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the fragment stops pointing at views from the unbound layout.
    target.drugListRecyclerView = null;
    target.fastScrollerView = null;

    super.unbind();
  }
}
