/*
 * Validates step two's password pair and forwards the password to the wizard listener only when
 * every check passes.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

import javax.inject.Inject;

public class RegisterStep2Presenter extends BasePresenter<RegisterStep2View> {

    @Inject
    RegisterStep2Presenter() {
    }

    public void validateForm(OnStepSubmitListener listener, String password, String confirmPassword) {
        // The non-short-circuit & runs every check, so each failing field shows its error at once;
        // an empty password and an empty confirmation both get marked in one submit.
        boolean allRequiredFilled =
                validator.required(password, RegisterStep2View::showEmptyPasswordError)
                & validator.password(password, RegisterStep2View::showInvalidPasswordError)
                & validator.required(confirmPassword, RegisterStep2View::showEmptyConfirmPasswordError);
        // The match check also runs whatever the earlier results are.
        boolean passwordMatches = validator.equal(confirmPassword, password,
                RegisterStep2View::showDifferentPasswordError);

        // The listener must also implement OnStep2FormSubmitListener, or the cast throws
        // ClassCastException.
        if (passwordMatches & allRequiredFilled) {
            ((OnStep2FormSubmitListener) listener).onStep2Submit(password);
        }
    }
}
