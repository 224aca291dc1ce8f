/*
 * Validates the first registration step and, only when every field check passes, asks over HTTP
 * whether the email is already registered. validateForm stores the submitted values and runs all
 * checks, so each failing field shows its own error, and only then starts ValidateEmailUseCase.
 * ValidateEmailSubscriber turns the answer into either an email-taken error on the view or a call
 * to the step listener with the stored values. resume can also set the terms opt-in from
 * TermsOfUsePreferencesRepository.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Register Presenter.
 */
public class RegisterStep1Presenter extends LoadDataBasePresenter<RegisterStep1View> {



    private final ValidateEmailUseCase validateEmailUseCase;
    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    /**
     * The last submitted values are kept because the email lookup answers later. A new
     * validateForm before that answer overwrites them, so the callback sends the latest
     * submission.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private boolean isCommunicationsOptedIn;
    private boolean isTermsOptedIn;
    private OnStepSubmitListener onStepSubmitListener;

    public RegisterStep1Presenter(ValidateEmailUseCase validateEmailUseCase, TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
        this.validateEmailUseCase = validateEmailUseCase;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
        // Every new presenter sets the terms flag to must-show. So resume marks terms as opted in
        // only after something sets that flag back to false during this presenter's lifetime.
        termsOfUsePreferencesRepository.setShowTerms(true);
    }

    @Override
    public void resume() {
        super.resume();
        // terms accepted on the terms screen count as opted in
        if (!termsOfUsePreferencesRepository.mustShowTerms())
            isTermsOptedIn = true;
    }

    /**
     * Holds the last submitted switch state or the resume result, whichever was set last.
     */
    public boolean isTermsOptedIn() {
        return isTermsOptedIn;
    }

    public void validateForm(OnStepSubmitListener onStepSubmitListener, String firstName, String lastName, String email, String confirmEmail, String password,
                             String confirmPassword, boolean isCommunicationsOptedIn, boolean isTermsOptedIn) {

        // Values are saved before validation, so they are kept even when the form fails.
        // confirmEmail and confirmPassword are only compared and never stored.
        this.onStepSubmitListener = onStepSubmitListener;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.isTermsOptedIn = isTermsOptedIn;
        this.isCommunicationsOptedIn = isCommunicationsOptedIn;

        // The non-short-circuit & evaluates every validator, so all failing fields show their
        // errors in one pass; with && the chain would stop at the first failure. For example, an
        // empty first name and a mismatched password both report, and isFormValid ends up false.
        // The terms check compares String.valueOf(isTermsOptedIn) with "true", so it passes only
        // when the switch value is true.
        boolean isFormValid =
                validator.required(email, RegisterStep1View::showEmptyEmailError)
                        & validator.required(confirmEmail, RegisterStep1View::showEmptyEmailConfirmationError)
                        & validator.email(email, RegisterStep1View::showInvalidEmailError)
                        & validator.required(firstName, RegisterStep1View::showEmptyFirstNameError)
                        & validator.required(lastName, RegisterStep1View::showEmptyLastNameError)
                        & validator.required(password, RegisterStep1View::showEmptyPasswordError)
                        & validator.required(confirmPassword, RegisterStep1View::showEmptyConfirmPasswordError)
                        & validator.password(password, RegisterStep1View::showInvalidPasswordError)
                        & validator.equal(email, confirmEmail, RegisterStep1View::showDifferentEmailError)
                        & validator.equal(password, confirmPassword, RegisterStep1View::showDifferentPasswordError)
                        & validator.equal(String.valueOf(isTermsOptedIn), "true", RegisterStep1View::showUnacceptedTermsError)
                ;

        // No email request is made unless every check passed.
        if (isFormValid) {
            validateEmail(email);
        }
    }

    public void validateEmail(String email) {
        // Runs the use case through the base presenter with a new subscriber for each call. The
        // outcome is handled in ValidateEmailSubscriber, which reads the stored fields.
        execute(validateEmailUseCase.prepare(email), new ValidateEmailSubscriber());
    }

    public void showTerms() {
        withView(RegisterStep1View::navigateToTermsActivity);
    }

    /**
     * Reads the enclosing presenter's stored fields and listener, so it reports the values from
     * the most recent validateForm.
     */
    private class ValidateEmailSubscriber extends BaseSubscriber<Void> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterStep1Presenter.this;
        }

        @Override
        public void onError(Throwable e) {
            // a 404 means the email is not registered yet
            if (e instanceof HttpException) {
                if (((HttpException) e).code() == 404) {

                    ((OnStep1FormSubmitListener) onStepSubmitListener).onStep1Submit(firstName, lastName, email, password, isCommunicationsOptedIn, isTermsOptedIn);
                    return;
                }
            }
            // Any other failure, such as a 500 response or an error that is not an HttpException,
            // goes to the base subscriber's handling.
            super.onError(e);
        }

        @Override
        public void onNext(Void aVoid) {
            // Success here means the lookup found the email. The view shows the taken error, and
            // the step listener is not called.
            super.onNext(aVoid);
            withView(RegisterStep1View::displayEmailTakenError);
        }
    }
}
