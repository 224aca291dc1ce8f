/*
 * Finds the fragment's email Input in the given root view and sets it on the fragment. unbind
 * clears it before the base binding releases its own views.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.view.View;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public class ForgotPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    // The call fails if the id is missing or the view has another type, and the string names the
    // field in that error.
    target.email = Utils.findRequiredViewAsType(source, R.id.forgot_password_email, "field 'email'", Input.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;

    super.unbind();
  }
}
