/*
 * Binds a RegisterActivity's step indicator, step 3 heading and eight progress images to views
 * found under the source view, after the base binding has bound its own fields. Each lookup is
 * required, so a missing id or a view of the wrong type fails during construction instead of
 * leaving a null field. unbind reverses this: it clears the target reference first, nulls each
 * bound field, then calls the base unbind.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.BaseActivity_ViewBinding;
import co.renrorio.mckesson.presentation.view.customview.WizardStepsView;

import com.guardianpharmacy.android.R;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stepsView = Utils.findRequiredViewAsType(source, R.id.register_wizard_step_view, "field 'stepsView'", WizardStepsView.class);
    target.step3Heading = Utils.findRequiredViewAsType(source, R.id.register_step_3_heading, "field 'step3Heading'", TextView.class);
    target.step2Off = Utils.findRequiredViewAsType(source, R.id.register_visuals_step_2_off, "field 'step2Off'", ImageView.class);
    target.step2On = Utils.findRequiredViewAsType(source, R.id.register_visuals_step_2_on, "field 'step2On'", ImageView.class);
    target.divider1Off = Utils.findRequiredViewAsType(source, R.id.register_visuals_divider_1_off, "field 'divider1Off'", ImageView.class);
    target.divider1On = Utils.findRequiredViewAsType(source, R.id.register_visuals_divider_1_on, "field 'divider1On'", ImageView.class);
    target.step3Off = Utils.findRequiredViewAsType(source, R.id.register_visuals_step_3_off, "field 'step3Off'", ImageView.class);
    target.step3On = Utils.findRequiredViewAsType(source, R.id.register_visuals_step_3_on, "field 'step3On'", ImageView.class);
    target.divider2Off = Utils.findRequiredViewAsType(source, R.id.register_visuals_divider_2_off, "field 'divider2Off'", ImageView.class);
    target.divider2On = Utils.findRequiredViewAsType(source, R.id.register_visuals_divider_2_on, "field 'divider2On'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepsView = null;
    target.step3Heading = null;
    target.step2Off = null;
    target.step2On = null;
    target.divider1Off = null;
    target.divider1On = null;
    target.step3Off = null;
    target.step3On = null;
    target.divider2Off = null;
    target.divider2On = null;

    // Base fields are released after this class's own, the reverse of construction where super
    // binds first.
    super.unbind();
  }
}
