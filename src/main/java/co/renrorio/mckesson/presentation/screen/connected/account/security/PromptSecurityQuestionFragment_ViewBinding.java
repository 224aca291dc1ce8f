/*
 * Binds the fragment's question TextView and answer Input by id. Utils.findRequiredViewAsType
 * throws when a view is missing or has another type. unbind clears both fields.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public class PromptSecurityQuestionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PromptSecurityQuestionFragment target;

  public PromptSecurityQuestionFragment_ViewBinding(PromptSecurityQuestionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.securityQuestion = Utils.findRequiredViewAsType(source, R.id.security_question, "field 'securityQuestion'", TextView.class);
    target.securityAnswer = Utils.findRequiredViewAsType(source, R.id.security_answer, "field 'securityAnswer'", Input.class);
  }

  @Override
  public void unbind() {
    PromptSecurityQuestionFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment holds no views after unbinding.
    target.securityQuestion = null;
    target.securityAnswer = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
