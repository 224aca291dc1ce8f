/*
 * Binds a shopping category's title text and the RecyclerView that lists its products onto a
 * ShoppingCategoryViewHolder, then nulls both in unbind. unbind throws IllegalStateException if it
 * is called after the bindings are already cleared.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public final class ShoppingCategoryViewHolder_ViewBinding implements Unbinder {
  private ShoppingCategoryViewHolder target;

  public ShoppingCategoryViewHolder_ViewBinding(ShoppingCategoryViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.shopping_category_title, "field 'title'", TextView.class);
    // Only the RecyclerView reference is stored; this binding attaches no adapter or layout
    // manager to it.
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_catalog_products_recycler_view, "field 'productsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.productsRecyclerView = null;
  }
}
