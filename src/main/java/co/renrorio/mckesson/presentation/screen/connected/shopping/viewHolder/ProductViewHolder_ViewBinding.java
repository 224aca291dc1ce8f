/*
 * Wires the views of one shopping product row into the fields of a ProductViewHolder and clears
 * them again. The constructor looks up each view by id in the given source view and stores it on
 * the holder; unbind then nulls the same fields and drops the holder, so unbind may run only once
 * per binding.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public final class ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ProductViewHolder target;

  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType fails if the id is absent from source
    // or the view is not of the named class, and the quoted field name goes into that error
    // message.
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.shopping_product_info, "field 'infoLayout'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.shopping_load_more, "field 'loadMore'", TextView.class);
    target.requestProductLayout = Utils.findRequiredViewAsType(source, R.id.shopping_request_product_layout, "field 'requestProductLayout'", LinearLayout.class);
    target.requestProduct = Utils.findRequiredViewAsType(source, R.id.shopping_request_product, "field 'requestProduct'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.shopping_product_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shopping_product_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.shopping_product_description, "field 'description'", TextView.class);
    target.saleStory = Utils.findRequiredViewAsType(source, R.id.shopping_product_sale_story, "field 'saleStory'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.shopping_product_price, "field 'price'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.shopping_product_disclaimer, "field 'disclaimer'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.shopping_product_quantity, "field 'quantity'", EditText.class);
  }

  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoLayout = null;
    target.loadMore = null;
    target.requestProductLayout = null;
    target.requestProduct = null;
    target.image = null;
    target.title = null;
    target.description = null;
    target.saleStory = null;
    target.price = null;
    target.disclaimer = null;
    target.quantity = null;
  }
}
