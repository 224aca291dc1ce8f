/*
 * Binds the remove control and the editable product text of a requested-product row onto a
 * RequestedProductViewHolder, and releases them in unbind. Binding happens once in the
 * constructor; unbind clears both fields and may be called only once, since a cleared target makes
 * the next call throw.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public final class RequestedProductViewHolder_ViewBinding implements Unbinder {
  private RequestedProductViewHolder target;

  public RequestedProductViewHolder_ViewBinding(RequestedProductViewHolder target, View source) {
    this.target = target;

    // removeRequestedProduct is looked up as a TextView, not a button.
    target.removeRequestedProduct = Utils.findRequiredViewAsType(source, R.id.shopping_remove_requested_product, "field 'removeRequestedProduct'", TextView.class);
    target.requestedProduct = Utils.findRequiredViewAsType(source, R.id.shopping_requested_product, "field 'requestedProduct'", EditText.class);
  }

  @Override
  public void unbind() {
    RequestedProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeRequestedProduct = null;
    target.requestedProduct = null;
  }
}
