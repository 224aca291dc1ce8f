/*
 * Shows the login form through data binding and sends each user action to LoginPresenter, then
 * performs the navigation the presenter asks for through LoginView. The security-question screen
 * opens with request code 1, and its result comes back through onActivityResult. The binding
 * exists from onCreateView to onDestroyView and is null at any other time.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.OnCheckedChanged;

import co.renrorio.mckesson.presentation.databinding.FragmentLoginBinding;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.ui.InputFilters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.guardianpharmacy.android.R;

public class LoginFragment extends LoadDataBaseFragment<CoreComponent, LoginPresenter>
    implements LoginView {

  public static final String TAG = "LoginFragment";

  @Inject LoginPresenter presenter;

  /**
   * Set in onCreateView and cleared in onDestroyView. The getters and error methods read it, so
   * they may only be called while the view exists.
   */
  FragmentLoginBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    binding = FragmentLoginBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both values are read on every click, so the presenter gets whatever is typed at that moment.
    binding.loginContinue.setOnClickListener(v -> presenter.onContinueClicked(
        binding.loginEmail.getValue(), binding.loginPassword.getValue()));
    binding.forgotPassword.setOnClickListener(v -> presenter.onForgotPasswordClicked());

    presenter.onViewCreated(this);

    // Only the email field is lowercased; the password stays exactly as typed.
    binding.loginEmail.setFilters(new InputFilter[]{ InputFilters.lowercase() });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  /**
   * Both branches keep TYPE_CLASS_TEXT and change only the variation, which switches the password
   * between hidden and visible.
   */
  @OnCheckedChanged(R.id.login_show_password) void onShowPasswordCheckedChange(boolean checked) {
    binding.loginPassword.setInputType(checked
        ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }

  @Override public void navigateToForgotPassword() {
    navigate(navigator -> navigator.gotoForgotPasswordActivity().build());
  }

  @Override public void navigateToHome() {
    // NEW_TASK together with CLEAR_TASK clears the existing task, so home becomes its root and
    // pressing back does not return to login.
    navigate(navigator -> navigator.gotoMainActivity()
        .build()
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override public void onActivityResult(final int requestCode, final int resultCode,
      final Intent data) {
    // Only RESULT_OK for request 1 continues the login. Any other result or request code,
    // including a cancel, makes the presenter log out.
    if (resultCode == Activity.RESULT_OK && requestCode == 1) {
      presenter.onPreLoginSuccessful();
    } else {
      presenter.onLoginFailed();
    }
  }

  @Override public void navigateToSecurityQuestion() {
    // Request code 1 must match the check in onActivityResult.
    navigateForResult(1, navigator -> navigator.gotoPromptSecurityQuestionActivity().build());
  }

  @Override public void navigateToVerifyEmail(final String email, final String password) {
    navigate(navigator -> navigator.gotoVerifyEmailActivity().email(email).password(password).build());
  }

  @Override public void navigateToVerifyPhone(final String phone, final String email, final String
      password) {
    navigate(
        navigator -> navigator.gotoVerifyPhoneActivity().isEditingAccount(false).phone(phone).email(
            email).password(password).build());
  }

  @Override public void showEmptyEmailError() {
    binding.loginEmail.setError(R.string.error_empty_email);
  }

  @Override public void showEmptyPasswordError() {
    binding.loginPassword.setError(R.string.error_empty_password);
  }

  @Override public void showInvalidEmailError() {
    binding.loginEmail.setError(R.string.error_invalid_email);
  }

  @Override protected void inject(final CoreComponent component) {
    component.inject(this);
  }

  @Override protected LoginPresenter getPresenter() {
    return presenter;
  }

  @Override public String getEmail() {
    return binding.loginEmail.getValue();
  }

  @Override public String getPassword() {
    return binding.loginPassword.getValue();
  }
}
