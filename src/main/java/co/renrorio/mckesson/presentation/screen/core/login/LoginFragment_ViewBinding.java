/*
 * Links the show-password checkbox to the fragment's onShowPasswordCheckedChange and unlinks it in
 * unbind. The other login views are reached through the data binding instead.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LoginFragment target;

  private View showPasswordView;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_show_password, "method 'onShowPasswordCheckedChange'");
    // Kept so that unbind can remove the listener from the same view.
    showPasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The listener uses the captured constructor argument, so it does not depend on the field
        // that unbind clears.
        target.onShowPasswordCheckedChange(checked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of running again.
    target = null;

    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;

    super.unbind();
  }
}
