/*
 * Looks up the fragment's description RecyclerView and brand Spinner by id when binding and sets
 * them to null on unbind. It extends the base fragment binding, which handles that class's own
 * views.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class DrugDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DrugDetailsFragment target;

  public DrugDetailsFragment_ViewBinding(DrugDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.descriptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.drug_details_description, "field 'descriptionRecyclerView'", RecyclerView.class);
    target.drugDetailsBrandSpinner = Utils.findRequiredViewAsType(source, R.id.drug_details_brand_spinner, "field 'drugDetailsBrandSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    DrugDetailsFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionRecyclerView = null;
    target.drugDetailsBrandSpinner = null;

    // This class clears its own fields before the base class releases its bindings.
    super.unbind();
  }
}
