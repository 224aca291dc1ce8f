package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

/**
 * Receives the submitted form of RegisterStep2Fragment.
 */

public interface OnStep2FormSubmitListener {
    /**
     * Called when user confirms account registration
     * during second step of creation wizard
     *
     * @param password user password
     */
    void onStep2Submit(String password);
}
