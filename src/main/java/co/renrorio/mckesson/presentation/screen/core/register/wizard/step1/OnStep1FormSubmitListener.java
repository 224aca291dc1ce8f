/*
 * Receives step one's form values once all checks pass and the email lookup returns 404.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

public interface OnStep1FormSubmitListener {

    void onStep1Submit(String firstName, String lastName, String email, String password, boolean isCommunicationsOptedIn, boolean isTermsOptedIn);
}
