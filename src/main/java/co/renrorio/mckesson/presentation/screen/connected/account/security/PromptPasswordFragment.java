/*
 * Shows the password prompt and forwards every user action to PromptPasswordPresenter. The screen
 * has an email field, a password field with a show-password toggle, and continue, sign-out and
 * fingerprint buttons. onCreateView inflates the view binding. onViewCreated wires the click
 * listeners and then calls presenter.onViewCreated(this); from then on the presenter drives the
 * screen through the PromptPasswordView methods here. Fingerprint feedback is shown in a
 * FingerprintLoginDialog created by displayFingerprintLoginDialog. finish() can open the main
 * activity on the pharmacy menu before closing the host, and the navigateTo methods open email or
 * phone verification.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnCheckedChanged;

import co.renrorio.mckesson.presentation.databinding.FragmentPromptPasswordBinding;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.utils.Keyboard;
import co.renrorio.mckesson.presentation.view.dialog.FingerprintLoginDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.guardianpharmacy.android.R;

import javax.inject.Inject;

public class PromptPasswordFragment extends LoadDataBaseFragment<ConnectedComponent, PromptPasswordPresenter> implements PromptPasswordView {
    public static final String TAG = "PromptPasswordFragment";
    /**
     * Valid only between onCreateView and onDestroyView. Every view accessor below dereferences it
     * and would fail outside that window.
     */
    private FragmentPromptPasswordBinding binding;
    /**
     * Set only by displayFingerprintLoginDialog, so the fingerprint status setters rely on that
     * method having run first.
     */
    private FingerprintLoginDialog fingerprintDialog;
    @Inject
    PromptPasswordPresenter presenter;

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected PromptPasswordPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentPromptPasswordBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.promptPasswordContinue.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The password is read at click time, so the presenter gets whatever the field
                // holds when continue is tapped.
                PromptPasswordFragment.this.presenter.login(PromptPasswordFragment.this.binding.promptPasswordPasswordInput.getValue());
            }
        });
        this.binding.promptPasswordSignOut.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                PromptPasswordFragment.this.presenter.onSignOutClicked();
            }
        });
        // Fingerprint login needs API 23 (Marshmallow)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.binding.promptPasswordFingerprintButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    PromptPasswordFragment.this.presenter.onFingerprintLoginClick();
                }
            });
        }
        // Called last, so the presenter only ever sees a view whose listeners are already
        // attached.
        this.presenter.onViewCreated(this);
    }

    /**
     * This handler is wired by PromptPasswordFragment_ViewBinding through the annotation, not by
     * the generated view binding used elsewhere in this class.
     */
    @OnCheckedChanged({R.id.prompt_password_show_password})
    void onShowPasswordCheckedChange(boolean isChecked) {
        // Text plus visible-password variation shows the characters. Text plus password
        // variation masks them.
        this.binding.promptPasswordPasswordInput.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void showEmptyPasswordError() {
        this.binding.promptPasswordPasswordInput.setError(R.string.error_empty_password);
    }

    @Override
    public void setEmail(String email) {
        this.binding.promptPasswordEmailInput.setValue(email);
    }

    @Override
    public String getEmail() {
        return this.binding.promptPasswordEmailInput.getValue();
    }

    @Override
    public String getPassword() {
        return this.binding.promptPasswordPasswordInput.getValue();
    }

    @Override
    public void finish(boolean prepareMainMenu) {
        // The keyboard is hidden while getActivity() still returns the host, before that host is
        // closed below.
        Keyboard.hide(getActivity());
        // The host is closed whether or not the main menu is requested. The cast below requires
        // the host to be PromptPasswordActivity, and closing goes through its finishActivity().
        if (prepareMainMenu) {
            navigate(state -> state.gotoMainActivity().mainMenuTarget(MainMenuTarget.PHARMACY).build(), true);
        }
        ((PromptPasswordActivity) getActivity()).finishActivity();
    }

    @Override
    public void displayFingerprintLoginDialog() {
        // Each call creates a new dialog and replaces the earlier reference, so later status
        // updates go to the newest dialog.
        this.fingerprintDialog = new FingerprintLoginDialog();
        this.fingerprintDialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void setupFingerprint(boolean visible) {
        // A hidden button is View.GONE, so it takes no layout space.
        this.binding.promptPasswordFingerprintButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayToast(int stringId) {
        Toast.makeText(getActivity(), stringId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setFingerprintHelpText(CharSequence helpString) {
        // isAdded() skips the update while the dialog is not attached, for example after it has
        // been dismissed.
        if (this.fingerprintDialog.isAdded()) {
            this.fingerprintDialog.updateFingerprintStatusText(helpString.toString(), android.R.color.holo_red_dark, R.drawable.icon_fingerprint_failure_background);
        }
    }

    @Override
    public void setFingerprintSuccessText() {
        if (this.fingerprintDialog.isAdded()) {
            this.fingerprintDialog.updateFingerprintStatusText(getString(R.string.prompt_password_fingerprint_success), R.color.fingerprint_success, R.drawable.icon_fingerprint_done_background);
            // The dialog closes after 1000 ms unless it is already gone or hidden, or the
            // fragment's state is saved. Dismissing a dialog after state has been saved throws
            // IllegalStateException.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (PromptPasswordFragment.this.fingerprintDialog != null && PromptPasswordFragment.this.fingerprintDialog.isVisible() && !PromptPasswordFragment.this.isStateSaved()) {
                        PromptPasswordFragment.this.fingerprintDialog.dismiss();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void setFingerprintFailureText() {
        if (this.fingerprintDialog.isAdded()) {
            this.fingerprintDialog.updateFingerprintStatusText(getString(R.string.prompt_password_fingerprint_failure), android.R.color.holo_red_dark, R.drawable.icon_fingerprint_failure_background);
        }
    }

    @Override
    public void navigateToVerifyEmail(String email, String password) {
        // The entered email and password are passed on to the email verification screen.
        navigate(state -> state.gotoVerifyEmailActivity().email(email).password(password).build());
    }

    @Override
    public void navigateToVerifyPhone(String phone, String email, String password) {
        // isEditingAccount is fixed to false on this path; the phone, email and password all come
        // from the presenter.
        navigate(state -> state.gotoVerifyPhoneActivity().isEditingAccount(false).phone(phone).email(email).password(password).build());
    }
}
