/*
 * Shows the forgot-password form. It has one email Input, whose typed text a filter turns to
 * lowercase, and the header's send button passes that value to ForgotPasswordPresenter. The
 * presenter answers through ForgotPasswordView, either to flag an empty email or to open the
 * confirmation screen with the email. The presenter is injected, and it is attached in
 * onViewCreated after super.onViewCreated has run.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.ui.InputFilters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public class ForgotPasswordFragment
    extends LoadDataBaseFragment<CoreComponent, ForgotPasswordPresenter>
    implements ForgotPasswordView {

  /**
   * ForgotPasswordActivity uses this tag when it adds the fragment.
   */
  public static final String TAG = "ForgotPasswordFragment";

  @Inject ForgotPasswordPresenter presenter;

  @BindView(R.id.forgot_password_email) Input email;

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_forgot_password, container, false);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    presenter.onViewCreated(this);

    email.setFilters(new InputFilter[]{ InputFilters.lowercase() });
  }

  @Override public void navigateToForgotPasswordConfirm(final String email) {
    // The email goes to the confirmation activity as an extra through the navigator's intent
    // builder.
    navigate(navigator -> navigator.gotoForgotPasswordConfirmationActivity()
        .email(email)
        .build());
  }

  @Override public void setEmptyEmailError() {
    email.setError(R.string.error_empty_email);
  }

  @Override protected void inject(final CoreComponent component) {
    component.inject(this);
  }

  @Override protected void configureHeader(final Header header) {
    header.title(R.string.forgot_password_title)
        .rightButton(R.string.send, () -> presenter.onSendClicked(email.getValue()));
  }

  @Override protected ForgotPasswordPresenter getPresenter() {
    return presenter;
  }
}
