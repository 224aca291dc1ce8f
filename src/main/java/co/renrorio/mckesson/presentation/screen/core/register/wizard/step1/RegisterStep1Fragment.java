/*
 * Shows the first registration step: name, email and password inputs plus opt-in switches, wired
 * to RegisterStep1Presenter. When validateRegistrationForm is called, the fragment reads every
 * field and switch and hands them to the presenter. The presenter calls back into the error
 * methods here for each failing check, or calls the step listener when the data is accepted. The
 * password visibility toggle keeps its own flag and updates both password inputs together. Tapping
 * the terms link goes through the presenter, which then asks this view to open the terms agreement
 * screen.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.ui.InputFilters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import javax.inject.Inject;

public class RegisterStep1Fragment extends LoadDataBaseFragment<CoreComponent, RegisterStep1Presenter> implements RegisterStep1View,
        RegistrationForm {

    public static final String TAG = "RegisterStep1Fragment";

    /**
     * Filled through component.inject in inject, or by RegisterStep1Fragment_MembersInjector.
     * Every presenter call in this class assumes it is already set.
     */
    @Inject
    RegisterStep1Presenter presenter;

    @BindView(R.id.register_first_name)
    Input firstName;
    @BindView(R.id.register_last_name)
    Input lastName;
    @BindView(R.id.register_email)
    Input email;
    @BindView(R.id.register_confirm_email)
    Input confirmEmail;
    @BindView(R.id.register_password)
    Input registerPassword;
    @BindView(R.id.register_confirm_password)
    Input registerConfirmPassword;
    @BindView(R.id.register_show_password)
    TextView registerShowPassword;
    @BindView(R.id.register_show_password_icon)
    ImageView registerShowPasswordIcon;
    @BindView(R.id.communicationsSwitch)
    Switch communicationsSwitch;
    @BindView(R.id.termsSwitch)
    Switch termsSwitch;
    @BindView(R.id.termsTextView)
    TextView termsTextView;

    /**
     * Tracks whether the passwords are currently visible. It starts hidden and flips on each tap,
     * and both the label and the icon share this one state.
     */
    private boolean isPasswordShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_step1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is given this view before any field setup or listener registration.
        presenter.onViewCreated(this);

        setupFields();

        // Clears the loading state as the last step of view setup, after the fields and listeners
        // are ready.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The switch is turned on when the presenter reports terms as opted in, and otherwise keeps
        // the user's choice. The presenter's resume marks
        // terms as opted in once the terms screen no longer needs showing, so acceptance there is
        // reflected here.
        termsSwitch.setChecked(termsSwitch.isChecked() || presenter.isTermsOptedIn());
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    private void setupFields() {
        firstName.focus(getContext());

        // Both email inputs get the same lowercase filter. The pair the presenter compares for
        // equality therefore passes through identical filtering and can differ only in what the
        // user typed.
        email.setFilters(new InputFilter[]{InputFilters.lowercase()});
        confirmEmail.setFilters(new InputFilter[]{InputFilters.lowercase()});

        termsTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The underline marks the terms text as tappable. Tapping it goes to the presenter instead
        // of navigating directly.
        termsTextView.setOnClickListener(this::onTermsClickListener);

        // The label and the icon share one handler, so either one toggles the same flag.
        registerShowPassword.setOnClickListener(this::onShowPasswordClickListener);
        registerShowPasswordIcon.setOnClickListener(this::onShowPasswordClickListener);
    }


    @Override
    protected RegisterStep1Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateRegistrationForm(OnStepSubmitListener onStepSubmitListener) {
        // Values are passed straight from the widgets, including both confirmation fields. All
        // checking happens in the presenter, which also keeps the listener for use when its email
        // lookup answers.
        presenter.validateForm(onStepSubmitListener,
                firstName.getValue(),
                lastName.getValue(),
                email.getValue(),
                confirmEmail.getValue(),
                registerPassword.getValue(),
                registerConfirmPassword.getValue(),
                communicationsSwitch.isChecked(),
                termsSwitch.isChecked());
    }

    @Override
    public void showEmptyFirstNameError() {
        firstName.setError(R.string.error_empty_first_name);
    }

    @Override
    public void showEmptyLastNameError() {
        lastName.setError(R.string.error_empty_last_name);
    }

    @Override
    public void showEmptyEmailError() {
        email.setError(R.string.error_empty_email);
    }

    @Override
    public void showEmptyEmailConfirmationError() {
        // Reuses the empty email message but places it on the confirmation field.
        confirmEmail.setError(R.string.error_empty_email);
    }

    @Override
    public void showInvalidEmailError() {
        email.setError(R.string.error_invalid_email);
    }

    @Override
    public void showDifferentEmailError() {
        confirmEmail.setError(R.string.error_emails_dont_match);
    }

    @Override
    public void displayEmailTakenError() {
        // Unlike the field errors, a taken email is reported through the screen-wide showError. It
        // comes from the email lookup, which runs only after every field check has passed.
        showError(R.string.error_email_taken);
    }

    @Override
    public void showEmptyPasswordError() {
        registerPassword.setError(R.string.error_empty_password);
    }

    @Override
    public void showEmptyConfirmPasswordError() {
        registerConfirmPassword.setError(R.string.error_different_password);
    }

    @Override
    public void showInvalidPasswordError() {
        registerPassword.setError(R.string.error_invalid_password);
    }

    @Override
    public void showDifferentPasswordError() {
        registerConfirmPassword.setError(R.string.error_different_password);
    }

    @Override
    public void showUnacceptedTermsError() {
        termsSwitch.setError(getContext().getString(R.string.content_info_terms_of_use_cancel_dialog_text));
    }

    @Override
    public void navigateToTermsActivity() {
        // Builds the navigation state toward the terms agreement activity.
        navigate(state -> state.gotoTermsAgreementActivity().build(), false);
    }

    /**
     * Each call flips isPasswordShown, then applies the matching state to the label text, both
     * password inputs and the icon's transparency.
     */
    private void onShowPasswordClickListener(View view) {
        isPasswordShown = !isPasswordShown;

        if (isPasswordShown) {
            registerShowPassword.setText(R.string.register_hide_password);
            // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows the characters; the else branch restores
            // TYPE_TEXT_VARIATION_PASSWORD to mask them again.
            registerPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            registerConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // The icon is dimmed to 0.3 opacity while the passwords are visible, and returns to
            // full 1.0 when they are hidden.
            registerShowPasswordIcon.setAlpha(0.3f);
        } else {
            registerShowPassword.setText(R.string.register_show_password);
            registerPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            registerConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            registerShowPasswordIcon.setAlpha(1f);
        }
    }

    private void onTermsClickListener(View view) {
        // The presenter decides on navigation and calls back navigateToTermsActivity on this view.
        presenter.showTerms();
    }
}
