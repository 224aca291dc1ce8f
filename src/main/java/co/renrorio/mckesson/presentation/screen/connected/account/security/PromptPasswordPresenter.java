/*
 * Drives a screen that asks for the account password again. On view creation it calls unregister
 * on the session repository, then either logs out when the account has no email or shows the email
 * and the fingerprint option. A typed password, or one read back after a fingerprint match, goes
 * to the pre-login use case together with the stored push token. LoginSubscriber then opens email
 * or phone verification when the returned session has that MFA type and it is not yet validated;
 * otherwise it closes the view without logout. Sign-out, and login without an email, run through
 * LogoutSubscriber. lastLoginPassword carries the sent password from login to the verify
 * navigation.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.guardianpharmacy.android.R;

import timber.log.Timber;

public class PromptPasswordPresenter extends LoadDataBasePresenter<PromptPasswordView> {
    private final Account account;
    private final PreLoginUseCase preLoginUseCase;
    private final LogoutUseCase logoutUseCase;
    private final SessionExpirationNotifier sessionExpirationNotifier;
    private final FingerprintAuthentication fingerprintAuthentication;
    private final EventTracker eventTracker;
    private final SessionRepository sessionRepository;
    private final PushNotificationRepository pushNotificationRepository;
    /**
     * Set only in login, just before the pre-login request is sent, and null until then. The
     * verify navigation prefers it over the view's password field.
     */
    private String lastLoginPassword;

    public PromptPasswordPresenter(Account account,
                                   PreLoginUseCase preLoginUseCase,
                                   LogoutUseCase logoutUseCase,
                                   SessionExpirationNotifier sessionExpirationNotifier,
                                   FingerprintAuthentication fingerprintAuthentication,
                                   EventTracker eventTracker,
                                   SessionRepository sessionRepository,
                                   PushNotificationRepository pushNotificationRepository) {
        this.account = account;
        this.preLoginUseCase = preLoginUseCase;
        this.logoutUseCase = logoutUseCase;
        this.sessionExpirationNotifier = sessionExpirationNotifier;
        this.fingerprintAuthentication = fingerprintAuthentication;
        this.eventTracker = eventTracker;
        this.sessionRepository = sessionRepository;
        this.pushNotificationRepository = pushNotificationRepository;
    }

    @Override
    public String getScreenName() {
        return "InactivityOverlay";
    }

    public void onViewCreated(PromptPasswordView view) {
        super.onViewCreated(view);

        // Runs before the email check, so it happens on both the logout path and the prompt path.
        sessionRepository.unregister();

        withView(promptPasswordView -> {
            String username = account.getEmail();
            // A null or empty email leaves nothing to prompt for, so the account is logged out
            // instead of the form being filled.
            if (username == null || username.isEmpty()){
                execute(logoutUseCase, new PromptPasswordPresenter.LogoutSubscriber());
            } else {
                promptPasswordView.setEmail(account.getEmail());
                promptPasswordView.setupFingerprint(fingerprintAuthentication.isFingerprintAuthenticationEnabled());
            }
        });
    }

    /**
     * Takes either the typed password or, from the fingerprint callback, the saved one. The checks
     * run in this order: field validation, email, push token. Each failed check returns before
     * showLoading, so no loading indicator is started for a request that is never sent.
     */
    void login(String password) {
        if (!validField(password)) {
            return;
        }

        String username = account.getEmail();
        if (username == null || username.isEmpty()){
            execute(logoutUseCase, new LogoutSubscriber());
        } else {
            String deviceToken = pushNotificationRepository.getToken();
            // Without a stored push token no login can be sent, so an error shows instead.
            if (deviceToken == null) {
                withView(promptPasswordView -> promptPasswordView.displayToast(R.string.exception_message_generic));
                return;
            }
            withView(LoadDataView::showLoading);

            // Stored before execute, so it is already set when LoginSubscriber may call
            // showVerifyEmail or showVerifyPhone.
            lastLoginPassword = password;
            execute(preLoginUseCase.prepare(account.getEmail(), password, deviceToken), new LoginSubscriber());
        }
    }

    @Override
    public void destroy() {
        // Cancels any fingerprint scan started by onFingerprintLoginClick before the base teardown
        // runs.
        fingerprintAuthentication.cancelAuthentication();
        super.destroy();
    }

    private boolean validField(String password) {
        // The view's showEmptyPasswordError is passed as the error action for the required check
        // on the password.
        return validator.required(password, PromptPasswordView::showEmptyPasswordError);
    }

    /**
     * Logs out unconditionally, unlike login, which logs out only when the account email is
     * missing.
     */
    void onSignOutClicked() {
        execute(logoutUseCase, new LogoutSubscriber());
    }

    /**
     * Trigger navigation to verify email view.
     * @param email The email address to verify.
     */
    public void showVerifyEmail(String email) {
        // The password is taken from the login call, falling back to the view.
        withView(promptPasswordView -> promptPasswordView.navigateToVerifyEmail(email, lastLoginPassword != null ? lastLoginPassword : promptPasswordView.getPassword()));
    }

    /**
     * Trigger navigation to verify phone view.
     * @param phone The phone number to verify.
     */
    public void showVerifyPhone(String phone) {
        // Passes the email shown in the view, not the account email, along with the phone and
        // password.
        withView(promptPasswordView -> promptPasswordView.navigateToVerifyPhone(phone, promptPasswordView.getEmail(), lastLoginPassword != null ? lastLoginPassword : promptPasswordView.getPassword()));
    }

    /**
     * Checks for enrolled fingerprints first, then for a secure keyguard. Each failure shows its
     * own toast and returns, so the dialog and the scan start only when both checks pass.
     */
    void onFingerprintLoginClick() {
        if (!fingerprintAuthentication.hasEnrolledFingerprints()) {
            withView(promptPasswordView -> promptPasswordView.displayToast(R.string.prompt_password_fingerprint_no_enrolled_fingerprints));
            return;
        }

        if (!fingerprintAuthentication.hasKeyguardSecure()) {
            withView(promptPasswordView -> promptPasswordView.displayToast(R.string.prompt_password_fingerprint_no_keyguard_secure));
            return;
        }

        withView(PromptPasswordView::displayFingerprintLoginDialog);
        fingerprintAuthentication.authenticate(new FingerPrintAuthenticationListener());
    }

    /**
     * Turns fingerprint callbacks into view text. Only a successful match leads to a login
     * attempt.
     */
    private class FingerPrintAuthenticationListener extends FingerprintManagerCompat.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            withView(promptPasswordView -> promptPasswordView.setFingerprintHelpText(errString));
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            withView(promptPasswordView -> promptPasswordView.setFingerprintHelpText(helpString));
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            // Catches a failure to read the saved password and any exception from login. Either
            // case shows a toast instead of the success text.
            try {
                login(fingerprintAuthentication.getSavedPassword());
                // Reached only when login did not throw.
                withView(PromptPasswordView::setFingerprintSuccessText);
            } catch (Exception e) {
                Timber.e(e);
                withView(promptPasswordView -> promptPasswordView.displayToast(R.string.prompt_password_fingerprint_problem));
            }
        }

        @Override
        public void onAuthenticationFailed() {
            withView(PromptPasswordView::setFingerprintFailureText);
        }
    }

    /**
     * Success and error both end in finish, so the screen closes even when the logout request
     * fails.
     */
    private class LogoutSubscriber extends BaseSubscriber<Void> {
        @Override
        public BasePresenter<?> getPresenter() {
            return PromptPasswordPresenter.this;
        }

        @Override
        public void onNext(Void aVoid) {
            finish();
        }

        @Override
        public void onError(Throwable e) {
            timber().e(e, "An error occurred while executing use case.");
            // The error is only logged; the same cleanup and close as on success follow.
            finish();
        }

        private void finish() {
            sessionExpirationNotifier.sessionRefreshFinished();
            eventTracker.updateUserProperties();
            // true marks this close as following a logout.
            withView(promptPasswordView -> promptPasswordView.finish(true));
        }
    }

    /**
     * Routes on the session returned by pre-login.
     */
    private class LoginSubscriber extends BaseSubscriber<Session> {
        @Override
        public BasePresenter<?> getPresenter() {
            return PromptPasswordPresenter.this;
        }

        @Override
        public void onNext(Session session) {
            super.onNext(session);
            // Signalled before routing, so it happens on every branch.
            sessionExpirationNotifier.sessionRefreshFinished();
            // The string literal is compared against the MFA type, so a null type falls through to
            // the else branch. For example, type "phone" with isMFAValidated false opens phone
            // verification with getMfaPhone; type "email" with validation true closes the view
            // with finish(false).
            if ("email".equals(session.getMfaType()) && !session.isMFAValidated()) {
                    showVerifyEmail(session.getEmail());
                }
            else if ("phone".equals(session.getMfaType()) && !session.isMFAValidated()) {
                showVerifyPhone(session.getMfaPhone());
            }
            else {
                withView(promptPasswordView -> promptPasswordView.finish(false));
            }
        }
    }

}
