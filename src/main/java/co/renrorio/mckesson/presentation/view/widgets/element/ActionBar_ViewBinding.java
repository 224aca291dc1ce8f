/*
 * Fills and clears the two view fields of ActionBar, working on the object that ActionBar passes
 * to ButterKnife.bind.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class ActionBar_ViewBinding implements Unbinder {
  private ActionBar target;

  public ActionBar_ViewBinding(ActionBar target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.action_bar_image,
            "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActionBar target = this.target;
    // A second unbind is rejected because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
