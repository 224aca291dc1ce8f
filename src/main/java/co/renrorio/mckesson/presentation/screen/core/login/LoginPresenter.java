/*
 * Runs login in two stages. onContinueClicked checks the fields and sends a pre-login request with
 * the stored push token. PreLoginSubscriber reads the returned Session and routes the user to
 * email or phone verification, to security questions, or straight to the full login.
 * LoginSubscriber stores the returned Account, updates tracking and calls onLoginSuccessful, which
 * saves the account and opens home. If the security-question step fails or is cancelled, logout
 * runs and its errors are ignored.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.AccountStatus;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import timber.log.Timber;

public class LoginPresenter extends LoadDataBasePresenter<LoginView> {

  private final PreLoginUseCase preLoginUseCase;
  private final LoginUseCase loginUseCase;
  private final LogoutUseCase logoutUseCase;
  private final PreferredInformationRepository preferredInformationRepository;
  private final SecurityQuestionRepository securityQuestionRepository;
  private final AccountRepository accountRepository;
  private final PushNotificationRepository pushNotificationRepository;

  /**
   * LoginSubscriber sets this before onLoginSuccessful reads it; it is null until a login result
   * arrives.
   */
  private Account account;

  public LoginPresenter(PreLoginUseCase preLoginUseCase, final LoginUseCase loginUseCase,
      LogoutUseCase logoutUseCase, PreferredInformationRepository preferredInformationRepository,
      SecurityQuestionRepository securityQuestionRepository,
      AccountRepository accountRepository, PushNotificationRepository pushNotificationRepository,
      EventTracker eventTracker) {
    this.preLoginUseCase = preLoginUseCase;
    this.loginUseCase = loginUseCase;
    this.logoutUseCase = logoutUseCase;
    this.preferredInformationRepository = preferredInformationRepository;
    this.securityQuestionRepository = securityQuestionRepository;
    this.accountRepository = accountRepository;
    this.pushNotificationRepository = pushNotificationRepository;
  }

  @Override public String getScreenName() {
    return "Login";
  }

  @Override public void onViewCreated(final LoginView view) {
    super.onViewCreated(view);
  }

  void onForgotPasswordClicked() {
    getView().navigateToForgotPassword();
  }

  void onContinueClicked(final String email, final String password) {
    if (!validFields(email, password)) {
      return;
    }

    getView().showLoading();
    withEventTracker(tracker -> tracker.trackEvent("loginAttempt"));
    String token = pushNotificationRepository.getToken();
    // Without a push token no pre-login request can be sent, so an error shows instead.
    if (token == null) {
      getView().hideLoading();
      showErrorMessage(new IllegalStateException("No push token is stored."));
      return;
    }
    execute(preLoginUseCase.prepare(email, password, token),
        new PreLoginSubscriber());
  }

  private boolean validFields(final String email, final String password) {
    // && means the email format is checked only when an email is present. The single & means the
    // password check still runs, and shows its error, even when the email fails. For example,
    // empty email and empty password show both empty errors, while a bad email with an empty
    // password shows the invalid-email and empty-password errors.
    return (validator.required(email, LoginView::showEmptyEmailError) && validator.email(email,
        LoginView::showInvalidEmailError)) & validator.required(password,
        LoginView::showEmptyPasswordError);
  }

  void onPreLoginSuccessful() {
    withView(loginView -> {
      // Email and password are read from the form again rather than kept from the pre-login call,
      // and they are sent with the current push token.
      execute(loginUseCase.prepare(loginView.getEmail(), loginView.getPassword(),
          pushNotificationRepository.getToken()), new LoginSubscriber());
    });
  }

  void onLoginSuccessful() {
    // Saves the account from the latest LoginSubscriber result before leaving the screen.
    accountRepository.update(account);
    getView().navigateToHome();
  }

  void onLoginFailed() {
    // After logout succeeds, the subscriber only refreshes the tracker's user properties.
    execute(logoutUseCase, new LogoutSubscriber());
  }

  private class LogoutSubscriber extends BaseSubscriber<Void> {

    @Override public BasePresenter<?> getPresenter() {
      return LoginPresenter.this;
    }

    @Override public void onNext(final Void aVoid) {
      super.onNext(aVoid);

      withEventTracker(EventTracker::updateUserProperties);
    }

    @Override public void onError(final Throwable e) {
      // Logout errors are ignored.
    }
  }

  private class PreLoginSubscriber extends BaseSubscriber<Session> {

    @Override public BasePresenter<?> getPresenter() {
      return LoginPresenter.this;
    }

    @Override public void onNext(final Session session) {
      super.onNext(session);

      // The checks run in order: email MFA, then phone MFA. A session with neither MFA nor the
      // security question validated goes to security questions, and anything else goes on to log
      // in. For example, mfaType "phone" with MFA not validated goes to phone verification
      // whatever the security-question state is.
      if ("email".equals(session.getMfaType()) && !session.isMFAValidated()) {
        showVerifyEmail(session.getEmail());
      } else if ("phone".equals(session.getMfaType()) && !session.isMFAValidated()) {
        showVerifyPhone(session.getMfaPhone());
      } else if (!session.isMFAValidated() && !session.isSecurityQuestionValidated()) {
        showSecurityQuestions();
      } else {
        // Goes to the login step directly, the same step that follows a successful
        // security-question screen.
        onPreLoginSuccessful();
      }
    }
  }

  private class LoginSubscriber extends BaseSubscriber<Account> {

    @Override public BasePresenter<?> getPresenter() {
      return LoginPresenter.this;
    }

    @Override public void onNext(final Account account) {
      super.onNext(account);

      LoginPresenter.this.account = account;
      if (LoginPresenter.this.account.getStatus() != AccountStatus.ANONYMOUS) {
        Timber.d("Login successful for account [%s].", LoginPresenter.this.account.getKey());
      }
      // User properties are refreshed before the success event is tracked.
      withEventTracker(tracker -> {
        tracker.updateUserProperties();
        tracker.trackEvent("loginSuccess");
      });
      onLoginSuccessful();
    }
  }

  public void showVerifyEmail(String email) {
    // The email comes from the session rather than the form, and the password comes from the form.
    withView(loginView -> loginView.navigateToVerifyEmail(email, loginView.getPassword()));
  }

  public void showVerifyPhone(String phone) {
    // The phone comes from the session's MFA phone, while the email and password come from the
    // form.
    withView(loginView -> loginView.navigateToVerifyPhone(phone, loginView.getEmail(),
        loginView.getPassword()));
  }

  public void showSecurityQuestions() {
    withView(loginView -> loginView.navigateToSecurityQuestion());
  }

}
