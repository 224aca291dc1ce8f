/*
 * Connects a Header to its inflated layout. The constructor looks up each of the five child views
 * by id and assigns it to the matching field. unbind clears those fields and drops the reference
 * to the header.
 */
package co.renrorio.mckesson.presentation.view.widgets.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.customview.SearchView;

import com.guardianpharmacy.android.R;

public class Header_ViewBinding implements Unbinder {
  private Header target;

  public Header_ViewBinding(Header target, View source) {
    this.target = target;

    // Each required lookup fails at once, naming its field, if the view is absent or has another
    // type. A header layout must therefore contain all five views.
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.header_button_left, "field 'leftButton'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.header_button_right, "field 'rightButton'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.header_logo, "field 'logo'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.header_search, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    Header target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftButton = null;
    target.rightButton = null;
    target.logo = null;
    target.searchView = null;
  }
}
