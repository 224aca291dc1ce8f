/*
 * Connects the show-password toggle to PromptPasswordFragment.onShowPasswordCheckedChange and
 * disconnects it on unbind, on top of the base fragment bindings. The constructor finds the
 * required toggle, keeps it so unbind() can remove the listener, and forwards each checked change.
 * unbind() clears the listener, then the references, then the base bindings, and throws if called
 * a second time.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class PromptPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PromptPasswordFragment target;
    private View view2131297095;

    public PromptPasswordFragment_ViewBinding(final PromptPasswordFragment target, View source) {
        super(target, source);
        this.target = target;
        // The found view is cast to CompoundButton, so this id must refer to a checkable widget.
        View view = Utils.findRequiredView(source, R.id.prompt_password_show_password, "method 'onShowPasswordCheckedChange'");
        this.view2131297095 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onShowPasswordCheckedChange(isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            ((CompoundButton) this.view2131297095).setOnCheckedChangeListener(null);
            this.view2131297095 = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
