/*
 * Connects RegisterStep1Fragment's widget fields to views in an inflated layout and later releases
 * them. The constructor looks up eleven views by id and assigns each one to its field. unbind
 * reverses this: it clears those fields, then the base class bindings. One binding object allows
 * one bind and one unbind.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public class RegisterStep1Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterStep1Fragment target;

  public RegisterStep1Fragment_ViewBinding(RegisterStep1Fragment target, View source) {
    // The base class binds its own views before the step-one fields are filled.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the expected type.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.register_first_name, "field 'firstName'", Input.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.register_last_name, "field 'lastName'", Input.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'email'", Input.class);
    target.confirmEmail = Utils.findRequiredViewAsType(source, R.id.register_confirm_email, "field 'confirmEmail'", Input.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", Input.class);
    target.registerConfirmPassword = Utils.findRequiredViewAsType(source, R.id.register_confirm_password, "field 'registerConfirmPassword'", Input.class);
    target.registerShowPassword = Utils.findRequiredViewAsType(source, R.id.register_show_password, "field 'registerShowPassword'", TextView.class);
    target.registerShowPasswordIcon = Utils.findRequiredViewAsType(source, R.id.register_show_password_icon, "field 'registerShowPasswordIcon'", ImageView.class);
    target.communicationsSwitch = Utils.findRequiredViewAsType(source, R.id.communicationsSwitch, "field 'communicationsSwitch'", Switch.class);
    target.termsSwitch = Utils.findRequiredViewAsType(source, R.id.termsSwitch, "field 'termsSwitch'", Switch.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.termsTextView, "field 'termsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterStep1Fragment target = this.target;
    // A second unbind throws, because the first one cleared target. A double release is therefore
    // an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before super.unbind, which drops the fragment's references to the
    // discarded views.
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.confirmEmail = null;
    target.registerPassword = null;
    target.registerConfirmPassword = null;
    target.registerShowPassword = null;
    target.registerShowPasswordIcon = null;
    target.communicationsSwitch = null;
    target.termsSwitch = null;
    target.termsTextView = null;

    super.unbind();
  }
}
