/*
 * Binds one TextView, found under the same shopping_category_title id that category rows use, to
 * ShoppingMenuViewHolder.title and clears it in unbind. A second unbind call throws because target
 * is already null.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public final class ShoppingMenuViewHolder_ViewBinding implements Unbinder {
  private ShoppingMenuViewHolder target;

  public ShoppingMenuViewHolder_ViewBinding(ShoppingMenuViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.shopping_category_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
