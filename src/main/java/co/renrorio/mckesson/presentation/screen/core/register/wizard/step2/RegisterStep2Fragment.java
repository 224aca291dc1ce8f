/*
 * Second wizard step that collects a password and its confirmation, lets the user switch both
 * fields between masked and visible text, and hands validation to RegisterStep2Presenter. The
 * wizard calls validateRegistrationForm with a listener. The fragment passes the current field
 * values to the presenter, which calls the show...Error methods here for each failed check and
 * calls the listener when all checks pass. The presenter must receive this fragment in
 * onViewCreated before any validation runs. Both fields are cleared whenever view state is
 * restored.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

import static android.text.InputType.TYPE_CLASS_TEXT;
import static android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
import static android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import javax.inject.Inject;

public class RegisterStep2Fragment
        extends BaseFragment<CoreComponent, RegisterStep2Presenter>
        implements RegisterStep2View, RegistrationForm {

    /**
     * Filled by component.inject in inject(), through RegisterStep2Fragment_MembersInjector, and
     * returned to the base class by getPresenter.
     */
    @Inject
    RegisterStep2Presenter presenter;

    @BindView(R.id.register_password)
    Input passwordInput;

    @BindView(R.id.register_confirm_password)
    Input confirmPasswordInput;

    @BindView(R.id.register_show_password)
    TextView showPasswordButton;

    /**
     * Starts false to match the masked input type the fields start with; each click of the show
     * button flips it.
     */
    private boolean isPasswordShown = false;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_step2, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the presenter this fragment as its RegisterStep2View, so the error callbacks named
        // in validateForm land on these fields.
        presenter.onViewCreated(this);
        setupFields();
    }

    private void setupFields() {
        // The password field's image button opens a dialog listing the password requirements; OK
        // dismisses it, and a touch outside it cancels it too.
        passwordInput.setImageButtonClickListener(view -> new AlertDialog.Builder(getActivity())
                .setMessage(R.string.register_password_requirements)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> dialog.dismiss())
                .show()
                .setCanceledOnTouchOutside(true));
        // Puts focus on the password field as soon as the step is shown.
        passwordInput.focus(getContext());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restored text is discarded on purpose, so after recreation the user must type both the
        // password and its confirmation again.
        passwordInput.setValue("");
        confirmPasswordInput.setValue("");
    }

    @Override protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override protected RegisterStep2Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.register_show_password)
    void onShowPasswordClick() {
        // Flips the flag and updates the label in one expression, then applies the matching input
        // type. On the first click the flag goes from false to true, the label reads the hide
        // text, and both fields switch to visible password text.
        setShowHidePasswordLabel(isPasswordShown = !isPasswordShown);
        setPasswordInputType(isPasswordShown);
    }

    /**
     * The label names the action the next click performs: hide while the text is visible, show
     * while it is masked.
     */
    private void setShowHidePasswordLabel(boolean isPasswordShown) {
        if (isPasswordShown) {
            showPasswordButton.setText(getString(R.string.register_hide_password));
        } else {
            showPasswordButton.setText(getString(R.string.register_show_password));
        }
    }

    /**
     * Both fields always share one input type. Hidden means text class with the password
     * variation, and shown means text class with the visible password variation.
     */
    private void setPasswordInputType(boolean isPasswordShown) {
        int type = isPasswordShown ? TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD;
        passwordInput.setInputType(type);
        confirmPasswordInput.setInputType(type);
    }

    @Override
    public void validateRegistrationForm(OnStepSubmitListener listener) {
        // Values are read at the moment the wizard asks for validation; the presenter alone
        // decides whether the listener gets them.
        presenter.validateForm(listener,
                passwordInput.getValue(),
                confirmPasswordInput.getValue());
    }

    @Override
    public void showDifferentPasswordError() {
        // A mismatch is reported on the confirmation field, leaving any error on the password
        // field untouched.
        confirmPasswordInput.setError(R.string.error_different_password);
    }

    @Override
    public void showEmptyPasswordError() {
        passwordInput.setError(R.string.error_empty_password);
    }

    @Override
    public void showEmptyConfirmPasswordError() {
        confirmPasswordInput.setError(R.string.error_empty_confirm_password);
    }

    @Override
    public void showInvalidPasswordError() {
        passwordInput.setError(R.string.error_invalid_password);
    }
}
