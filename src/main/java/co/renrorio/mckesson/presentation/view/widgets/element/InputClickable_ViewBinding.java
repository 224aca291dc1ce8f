/*
 * Binds the six view fields of InputClickable from an inflated layout and clears them on unbind.
 * The badge is looked up as a Badge, so the layout must declare that class at
 * input_clickable_image.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class InputClickable_ViewBinding implements Unbinder {
  private InputClickable target;

  public InputClickable_ViewBinding(InputClickable target, View source) {
    this.target = target;

    // Each required lookup throws, with the field name in the message, if the id is missing or the
    // view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.input_clickable_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.input_clickable_value, "field 'value'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.input_clickable_label, "field 'label'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.input_clickable_image, "field 'badge'", Badge.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.input_clickable_arrow, "field 'arrow'", ImageView.class);
    // The divider is looked up without a type check because its field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.input_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    InputClickable target = this.target;
    // Rejects a second unbind, since target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.label = null;
    target.badge = null;
    target.arrow = null;
    target.divider = null;
  }
}
