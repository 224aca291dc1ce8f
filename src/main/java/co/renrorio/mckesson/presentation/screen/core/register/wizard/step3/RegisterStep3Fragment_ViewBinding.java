package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

/**
 * Binds the step-three fragment's question field, answer input and info text from its layout, and
 * throws if a view is missing or has the wrong type. No click listener is bound here because the
 * fragment wires the question click itself. unbind nulls the three fields before the base binding
 * clears its own, and throws if called twice.
 */
public class RegisterStep3Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterStep3Fragment target;

  public RegisterStep3Fragment_ViewBinding(RegisterStep3Fragment target, View source) {
    super(target, source);

    this.target = target;

    target.securityQuestion = Utils.findRequiredViewAsType(source, R.id.security_question, "field 'securityQuestion'", InputClickable.class);
    target.securityAnswer = Utils.findRequiredViewAsType(source, R.id.security_answer, "field 'securityAnswer'", Input.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.register_security_question_info, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterStep3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.securityQuestion = null;
    target.securityAnswer = null;
    target.info = null;

    super.unbind();
  }
}
