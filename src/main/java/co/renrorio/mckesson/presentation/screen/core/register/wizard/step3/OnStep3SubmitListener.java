package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;

/**
 * Receives the submitted form of RegisterStep3Fragment.
 */

public interface OnStep3SubmitListener {
    /**
     * Called when user confirms account registration
     * during third step of creation wizard
     *
     * @param securityQuestion selected by user
     * @param securityAnswer typed by user
     */
    void onStep3Submit(SecurityQuestion securityQuestion, String securityAnswer);
}
