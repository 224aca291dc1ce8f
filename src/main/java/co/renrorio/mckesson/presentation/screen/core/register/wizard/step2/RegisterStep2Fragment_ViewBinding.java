/*
 * Binds the step-two fragment's two password inputs and its show-password label from the inflated
 * layout, and routes clicks on the label to onShowPasswordClick through a debouncing listener.
 * unbind undoes this: it nulls the fields, removes the click listener and then lets the base
 * binding clear its own state. A second unbind throws.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public class RegisterStep2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterStep2Fragment target;

  /**
   * Holds the label view so unbind can remove its click listener after the fragment's field has
   * been nulled.
   */
  private View view2131297129;

  public RegisterStep2Fragment_ViewBinding(final RegisterStep2Fragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'passwordInput'", Input.class);
    target.confirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.register_confirm_password, "field 'confirmPasswordInput'", Input.class);
    // One lookup serves both the label field and its click handler; the description string names
    // both in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.register_show_password, "field 'showPasswordButton' and method 'onShowPasswordClick'");
    target.showPasswordButton = Utils.castView(view, R.id.register_show_password, "field 'showPasswordButton'", TextView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStep2Fragment target = this.target;
    // target is nulled on the first unbind, so this guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordInput = null;
    target.confirmPasswordInput = null;
    target.showPasswordButton = null;

    view2131297129.setOnClickListener(null);
    view2131297129 = null;

    super.unbind();
  }
}
