/*
 * Binds the five view fields of Input from an inflated view and nulls them on unbind. Input's
 * setters and getters only work between these two calls.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class Input_ViewBinding implements Unbinder {
  private Input target;

  public Input_ViewBinding(Input target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.input_value, "field 'value'", EditText.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.input_label, "field 'label'", TextView.class);
    // The layout must hold an ImageButton at input_image_right, or this lookup throws.
    target.rightImageButton = Utils.findRequiredViewAsType(source, R.id.input_image_right, "field 'rightImageButton'", ImageButton.class);
    // The divider is fetched untyped because its field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.input_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    Input target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null after the first.
    this.target = null;

    target.title = null;
    target.value = null;
    target.label = null;
    target.rightImageButton = null;
    target.divider = null;
  }
}
