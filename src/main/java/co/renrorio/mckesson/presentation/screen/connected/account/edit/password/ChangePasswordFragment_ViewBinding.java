/*
 * Wires the change-password screen's show-password toggle to its fragment. The constructor looks
 * up the required view and forwards each checked-state change to the fragment's handler. unbind
 * later removes that listener and drops both references, and it may run only once per binding.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class ChangePasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ChangePasswordFragment target;
    private View showPasswordView;

    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        super(target, source);
        this.target = target;

        // Butterknife's findRequiredView throws if the layout has no view with this id, and the
        // quoted text names the target method in that error.
        showPasswordView = Utils.findRequiredView(source, R.id.change_password_show_password, "method 'onShowPasswordCheckedChange$presentation_diemGuardianRelease'");
        ((CompoundButton)showPasswordView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onShowPasswordCheckedChange$presentation_diemGuardianRelease(isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        ((CompoundButton)showPasswordView).setOnCheckedChangeListener(null);
        showPasswordView = null;

        super.unbind();
    }
}
