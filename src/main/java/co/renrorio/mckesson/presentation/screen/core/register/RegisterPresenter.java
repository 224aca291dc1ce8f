/*
 * Runs a multi-step account sign-up wizard. Step 1's form goes into a WizardData, then a chain of
 * asynchronous use cases starts, each from the previous subscriber's onNext: user token,
 * registration, pre-login, then either the email-code screen or step 3, and finally login. The
 * inner subscribers share the presenter's fields, so registerAccountRequest, built in
 * createAccount, must exist before any later link reads its email and password. currentStep keeps
 * the wizard position in memory, while RegistrationRepository holds a saved step read through
 * getCurrentStep. A successful login records the terms acceptance, saves the next step and shows
 * step 4.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import android.os.Build;
import android.provider.Settings;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest;
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.api.account.response.UserTokenResponse;
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse;
import co.renrorio.mckesson.data.interactor.account.GetUserTokenUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.WizardData;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.OnVerifyEmailSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.OnStep1FormSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step2.OnStep2FormSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.OnStep3SubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4RedirectSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.OnStep5FormSubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import com.guardianpharmacy.android.R;

import java.util.Objects;

import org.threeten.bp.Instant;

/**
 * Each listener callback below is one step's submit. The request, response and account from
 * earlier steps live only in this object's fields, so the same presenter instance must handle
 * every step.
 */
public class RegisterPresenter extends LoadDataBasePresenter<RegisterView> implements OnStep1FormSubmitListener, OnStep2FormSubmitListener, OnStep3SubmitListener, OnVerifyEmailSubmitListener, OnStep4SubmitListener, OnStep4RedirectSubmitListener, OnStep5FormSubmitListener {

    /**
     * Wizard position counted from 1. onBackPressed never lowers it below 1, and the submit
     * handlers set it to 2, 3 or 4. It is distinct from the saved step that getCurrentStep reads.
     */
    private int currentStep = 1;

    /**
     * Collects step 1's fields and step 2's password. getWizardData returns this same object, so a
     * caller's changes show up in the next createAccount.
     */
    private WizardData wizardData = new WizardData();

    /**
     * Set only by PerformLoginSubscriber. setSecurityQuestions reads it, so it depends on login
     * having delivered an account.
     */
    private Account account;
    /**
     * Set when registration succeeds. createAccountCompleted saves the challenge step only when
     * this is non-null and has no empty fields.
     */
    private RegisterAccountResponse registerAccountResponse;
    /**
     * Built in createAccount. Pre-login, login and the security-question flag later read its email
     * and password, so each of them throws NullPointerException if createAccount never ran.
     */
    private RegisterAccountRequest registerAccountRequest;

    private final RegisterAccountUseCase registerAccountUseCase;
    private final GetUserTokenUseCase getUserTokenUseCase;
    private final ResetSecurityQuestionsUseCase resetSecurityQuestionsUseCase;
    private final ValidateMFAUseCase validateMFAUseCase;
    private final ResendMFAUseCase resendMFAUseCase;
    private final AccountRepository accountRepository;
    private final PreLoginUseCase preLoginUseCase;
    private final LoginUseCase loginUseCase;
    private final SecurityQuestionRepository securityQuestionRepository;

    private RegistrationRepository registrationRepository;

    private TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    private PushNotificationRepository pushNotificationRepository;

    private EventTracker eventTracker;

    /**
     * Only stores the injected dependencies; no request starts until a step is submitted.
     */
    public RegisterPresenter(final RegisterAccountUseCase registerAccountUseCase,
                             final GetUserTokenUseCase getUserTokenUseCase,
                             final ResetSecurityQuestionsUseCase resetSecurityQuestionsUseCase,
                             final ValidateMFAUseCase validateMFAUseCase,
                             final ResendMFAUseCase resendMFAUseCase,
                             final AccountRepository accountRepository,
                             final PushNotificationRepository pushNotificationRepository,
                             final PreLoginUseCase preLoginUseCase,
                             final LoginUseCase loginUseCase,
                             final SecurityQuestionRepository securityQuestionRepository,
                             final RegistrationRepository registrationRepository,
                             final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository,
                             final EventTracker tracker) {
        this.registerAccountUseCase = registerAccountUseCase;
        this.getUserTokenUseCase = getUserTokenUseCase;
        this.resetSecurityQuestionsUseCase = resetSecurityQuestionsUseCase;
        this.validateMFAUseCase = validateMFAUseCase;
        this.resendMFAUseCase = resendMFAUseCase;
        this.accountRepository = accountRepository;
        this.loginUseCase = loginUseCase;
        this.preLoginUseCase = preLoginUseCase;
        this.securityQuestionRepository = securityQuestionRepository;
        this.registrationRepository = registrationRepository;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
        this.pushNotificationRepository = pushNotificationRepository;
        this.eventTracker = tracker;
    }

    @Override
    public void onViewCreated(final RegisterView view) {
        super.onViewCreated(view);
        // The next button starts enabled as soon as the view exists.
        view.enableNextButton(true);
    }

    public void onNextClick() {
        // Only asks the view to validate its current form; the step does not change here.
        withView(RegisterView::validateForm);
    }

    public void onBackPressed() {
        // Example: at step 3 a back press makes it 2 and sets up step 2; at step 1 it stays 1 and
        // step 1 is set up again.
        if (currentStep > 1) {
            currentStep--;
        }
        withView(registerView -> registerView.setupStep(currentStep));
    }

    private void createAccount() {
        registerAccountRequest = WizardData.toRegisterRequest(wizardData);
        // The chain begins with a user-token fetch. Registration itself waits for
        // GetUserTokenSubscriber, which adds the token and device identifier to this request.
        execute(getUserTokenUseCase.prepare(), new GetUserTokenSubscriber());
    }

    private void setSecurityQuestions(SecurityAnswer securityAnswer) {
        // The reply goes to ResetSecurityQuestionsSubscriber, which adds nothing on success and
        // skips the base completion handling.
        execute(resetSecurityQuestionsUseCase.prepare(account, securityAnswer), new ResetSecurityQuestionsSubscriber());
    }

    @Override
    public void onStep1Submit(final String firstName, final String lastName, final String email, final String password, final boolean didOptInCommunications, final boolean didOptInTerms) {
        wizardData.firstName = firstName;
        wizardData.lastName = lastName;
        wizardData.email = email;
        wizardData.password = password;
        wizardData.didOptInCommunications = didOptInCommunications;
        wizardData.didOptInTerms = didOptInTerms;
        // Set before the chain starts; none of the error handlers shown here change it back.
        currentStep = 2;
        createAccount();
    }

    @Override
    public void onStep2Submit(final String confirmPassword) {
        // The confirmed password replaces the one stored by step 1.
        wizardData.password = confirmPassword;
        withView(RegisterView::showStep3);
        // Set after the view call, so showStep3 runs while currentStep still holds the earlier
        // value.
        currentStep = 3;
    }

    @Override
    public void onStep3Submit(SecurityQuestion securityQuestion, String securityAnswer) {
        // As after the email code, the login loads the account and moves on to step 4; the answer
        // is then sent for that account.
        validationCompleted(new PerformLoginSubscriber() {
            @Override
            public void onNext(final Account account) {
                // This must run first: it stores the account that setSecurityQuestions sends along
                // with the answer.
                super.onNext(account);
                // Only the question's key is sent, together with the answer text.
                setSecurityQuestions(new SecurityAnswer(securityQuestion.getQuestionKey(), securityAnswer));
            }
        });
    }

    @Override
    public void onVerifyEmail(String password, boolean trustDevice) {
        // Settings.Global.getString returns null when the setting is absent; the device's model
        // names it then.
        String deviceName = Settings.Global.getString(getView().context().getContentResolver(), Settings.Global.DEVICE_NAME);
        if (deviceName == null) {
            deviceName = Build.MODEL;
        }
        // The context is read through getView() rather than withView, so a view must be attached.
        // The push token goes in as read and may be null here, whereas validationCompleted
        // requires it.
        final ValidateMFARequest request = new ValidateMFARequest(password, pushNotificationRepository.getToken(), trustDevice, deviceName);
        // ValidateMFASubscriber either starts the login or shows the server's message in the
        // verify-email dialog.
        execute(validateMFAUseCase.prepare(request), new ValidateMFASubscriber());
    }

    @Override
    public void onStep4Submit() {
        // Saving NONE replaces the step that createAccountCompleted or onStep4RedirectSubmit
        // saved.
        registrationRepository.saveCurrentStep(RegistrationRepository.Step.NONE);
        withView(RegisterView::showCompleted);
    }

    @Override
    public void onStep5Submit() {
        // Ends the wizard exactly as step 4 does.
        registrationRepository.saveCurrentStep(RegistrationRepository.Step.NONE);
        withView(RegisterView::showCompleted);
    }

    /**
     * Decides what follows the email-code check: login on success, otherwise an error dialog with
     * the wizard left where it is.
     */
    private class ValidateMFASubscriber extends BaseSubscriber<ValidateMFAResponse> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterPresenter.this;
        }

        @Override
        public void onNext(ValidateMFAResponse response) {
            super.onNext(response);
            if (response.isValidated()) {
                validationCompleted(new PerformLoginSubscriber());
            } else {
                // Example: isValidated false with a null message shows the text of
                // R.string.exception_message_request_failed instead.
                onValidationError(Objects.requireNonNullElse(response.getMessage(), getString(R.string.exception_message_request_failed)));
            }
        }
    }

    /**
     * onNext only passes the result to the base class, and the empty onCompleted replaces the base
     * completion handling.
     */
    private class ResetSecurityQuestionsSubscriber extends BaseSubscriber<Void> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterPresenter.this;
        }

        @Override
        public void onNext(Void unused) {
            super.onNext(unused);
        }

        @Override
        public void onCompleted() {
        }
    }

    /**
     * Handles the registration reply and starts pre-login with the credentials just registered.
     */
    private class PerformRegisterAccountSubscriber extends BaseSubscriber<RegisterAccountResponse> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterPresenter.this;
        }

        @Override
        public void onNext(final RegisterAccountResponse response) {
            super.onNext(response);
            // Stored first so that createAccountCompleted can read it after the later login.
            registerAccountResponse = response;
            withEventTracker(tracker -> tracker.trackEvent("accountCreated"));
            // Resets the security-question flag for this email. finalizeAuthentication sets it to
            // true only when step 3 is needed.
            securityQuestionRepository.editShowSecurityQuestion(registerAccountRequest.getEmail(), false);
            String token = pushNotificationRepository.getToken();
            // Without a push token pre-login can't start. The account exists, so the user goes on
            // as after a failed pre-login.
            if (token == null) {
                tryHideLoading();
                withView(RegisterView::navigateToPharmacy);
                return;
            }
            // Pre-login uses the same email and password that were just registered, plus the push
            // token.
            execute(preLoginUseCase.prepare(registerAccountRequest.getEmail(), registerAccountRequest.getPassword(), token), new PerformPreLoginSubscriber());
        }

        /**
         * Empty, so the base completion handling does not run for registration; the next step
         * starts from onNext.
         */
        @Override
        public void onCompleted() {
        }
    }

    /**
     * Its result chooses between the email-code screen and step 3.
     */
    private class PerformPreLoginSubscriber extends BaseSubscriber<Session> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterPresenter.this;
        }

        @Override
        public void onError(final Throwable throwable) {
            tryHideLoading();
            timber().e(throwable, "An error occurred while executing use case.");
            withView(RegisterView::navigateToPharmacy);
        }

        @Override
        public void onNext(final Session session) {
            super.onNext(session);
            finalizeAuthentication(session);
        }
    }

    /**
     * Ends both the email-code path and the step 3 path. On success it keeps the account,
     * refreshes tracked user properties and moves to step 4.
     */
    private class PerformLoginSubscriber extends BaseSubscriber<Account> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterPresenter.this;
        }

        @Override
        public void onError(final Throwable throwable) {
            tryHideLoading();
            timber().e(throwable, "An error occurred while executing use case.");
            withView(RegisterView::navigateToPharmacy);
        }

        @Override
        public void onNext(final Account account) {
            super.onNext(account);
            // Qualified because the parameter shadows the field.
            RegisterPresenter.this.account = account;
            accountRepository.update(account);
            eventTracker.updateUserProperties();
            createAccountCompleted();
        }
    }

    /**
     * Receives the user token and only then sends the registration request.
     */
    private class GetUserTokenSubscriber extends BaseSubscriber<UserTokenResponse> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterPresenter.this;
        }

        @Override
        public void onNext(final UserTokenResponse response) {
            super.onNext(response);
            String token = pushNotificationRepository.getToken();
            // Throws NullPointerException when no push token is stored, before the request is
            // filled or sent. PerformRegisterAccountSubscriber instead checks for a missing token
            // itself.
            Objects.requireNonNull(token);
            registerAccountRequest.setUserToken(response.getUserToken());
            // The push token doubles as the device identifier.
            registerAccountRequest.setDeviceIdentifier(token);
            execute(registerAccountUseCase.prepare(registerAccountRequest), new PerformRegisterAccountSubscriber());
        }

        /**
         * Empty, so the base completion handling is skipped for this call.
         */
        @Override
        public void onCompleted() {
        }
    }

    /**
     * Runs after each successful login, from PerformLoginSubscriber.
     */
    private void createAccountCompleted() {
        termsOfUsePreferencesRepository.setShowTerms(false);
        // The terms accepted by step 1's switch are remembered as acceptance on the terms screen is.
        termsOfUsePreferencesRepository.setLastUpdate(Instant.now());
        // The saved step is written inside the view callback, so it is written only when withView
        // runs that callback.
        withView(view -> {
            // Example: a response with no empty fields saves CHALLENGE and the response for later
            // link-account use. A null response, or one with empty fields, saves SELECT_PHARMACY.
            // Both cases then show step 4.
            if (registerAccountResponse != null && !registerAccountResponse.hasEmptyFields()) {
                registrationRepository.saveCurrentStep(RegistrationRepository.Step.CHALLENGE);
                registrationRepository.saveLinkAccountRequestInfo(registerAccountResponse);
            } else {
                registrationRepository.saveCurrentStep(RegistrationRepository.Step.SELECT_PHARMACY);
            }
            currentStep = 4;
            view.showStep4();
        });
    }

    private void finalizeAuthentication(final Session session) {
        withView(view -> {
            // Example: mfaType "email" and not validated shows the code screen; a null mfaType is
            // safe because "email" is the receiver. Any other type, with neither MFA nor the
            // security question validated, shows step 3. If either is already validated, neither
            // branch runs and the view gets no call here.
            if ("email".equals(session.getMfaType()) && !session.isMFAValidated()) {
                view.showVerifyEmail();
                view.hideLoading();
            } else if (!session.isMFAValidated() && !session.isSecurityQuestionValidated()) {
                securityQuestionRepository.editShowSecurityQuestion(registerAccountRequest.getEmail(), true);
                view.showStep3();
                view.hideLoading();
            }
        });
    }

    /**
     * Logs in with registerAccountRequest's email and password. Objects.requireNonNull throws
     * before the login starts if no push token is stored. The caller's subscriber decides what
     * follows a successful login.
     */
    private void validationCompleted(PerformLoginSubscriber subscriber) {
        String token = pushNotificationRepository.getToken();
        execute(loginUseCase.prepare(registerAccountRequest.getEmail(), registerAccountRequest.getPassword(), Objects.requireNonNull(token)), subscriber);
    }

    private void onValidationError(String error) {
        withView((view) -> {
            // Shows the error in a dialog of the fragment the view returns; currentStep and the
            // saved step stay unchanged.
            view.getVerifyEmailFragment().showDialog(error);
        });
    }

    RegistrationRepository.Step getCurrentStep() {
        // Returns the saved step, not the in-memory currentStep.
        return registrationRepository.getCurrentStep();
    }

    RegisterAccountResponse getLinkAccountRequestInfo() {
        // Returns the response that createAccountCompleted saved in the CHALLENGE case.
        return registrationRepository.getLinkAccountRequestInfo();
    }

    public void setCurrentStep(int position) {
        // Sets the position with no bounds check and no view update; onBackPressed counts down
        // from whatever is set here.
        this.currentStep = position;
    }

    @Override
    public void onStep4RedirectSubmit() {
        // Unlike createAccountCompleted, this always saves SELECT_PHARMACY and updates neither the
        // login nor the terms.
        registrationRepository.saveCurrentStep(RegistrationRepository.Step.SELECT_PHARMACY);
        currentStep = 4;
        withView(RegisterView::showStep4);
    }

    public WizardData getWizardData() {
        // Returns the live object, not a copy.
        return wizardData;
    }
}
