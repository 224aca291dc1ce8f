/*
 * Binds a ReviewShoppingListFragment's views with ButterKnife. After the base binding runs, the
 * constructor looks up two recycler views, a submit button and an empty-cart text inside source.
 * unbind() later clears those same four fields.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class ReviewShoppingListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReviewShoppingListFragment target;

  public ReviewShoppingListFragment_ViewBinding(ReviewShoppingListFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout lacking any of these views fails at bind time.
    target.requestedProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_requested_products_recycler_view, "field 'requestedProductsRecyclerView'", RecyclerView.class);
    target.chosenProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_chosen_products_recycler_view, "field 'chosenProductsRecyclerView'", RecyclerView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.shopping_submit_button, "field 'submitButton'", Button.class);
    target.emptyCart = Utils.findRequiredViewAsType(source, R.id.shopping_empty_cart, "field 'emptyCart'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewShoppingListFragment target = this.target;
    // A second unbind() throws here. Because target is cleared first, the base unbind runs only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestedProductsRecyclerView = null;
    target.chosenProductsRecyclerView = null;
    target.submitButton = null;
    target.emptyCart = null;

    super.unbind();
  }
}
