/*
 * Binds a ShoppingCatalogFragment's menu and category recycler views with ButterKnife after the
 * base binding runs. unbind() nulls both fields before handing off to the base unbind. A missing
 * or wrongly typed view makes the constructor throw.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class ShoppingCatalogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShoppingCatalogFragment target;

  public ShoppingCatalogFragment_ViewBinding(ShoppingCatalogFragment target, View source) {
    super(target, source);
    this.target = target;

    target.shoppingMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_menu_recycler_view, "field 'shoppingMenuRecyclerView'", RecyclerView.class);
    target.shoppingCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_categories_recycler_view, "field 'shoppingCategoriesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCatalogFragment target = this.target;
    // Calling unbind() a second time throws before reaching super.unbind(), so the base cleanup
    // never repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingMenuRecyclerView = null;
    target.shoppingCategoriesRecyclerView = null;

    super.unbind();
  }
}
