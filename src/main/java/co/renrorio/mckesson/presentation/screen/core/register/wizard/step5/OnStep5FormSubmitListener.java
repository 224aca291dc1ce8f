/*
 * Callback that the fifth registration step uses to report that its form was submitted.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

public interface OnStep5FormSubmitListener {
    void onStep5Submit();
}
