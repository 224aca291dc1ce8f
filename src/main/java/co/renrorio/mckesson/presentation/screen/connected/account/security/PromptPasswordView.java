/*
 * Contract that PromptPasswordPresenter drives: the email and password fields, verify navigation,
 * fingerprint dialog texts, toasts and closing, on top of LoadDataView loading.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface PromptPasswordView extends LoadDataView {
    /**
     * logout is true when the close follows a logout, and false after a successful login.
     */
    void finish(boolean logout);
    void setEmail(String email);
    void showEmptyPasswordError();
    void navigateToVerifyEmail(String email, String password);
    void navigateToVerifyPhone(String phone, String email, String password);
    String getEmail();
    String getPassword();

    void setupFingerprint(boolean enabled);
    void setFingerprintHelpText(CharSequence text);
    void setFingerprintFailureText();
    void setFingerprintSuccessText();
    void displayFingerprintLoginDialog();

    void displayToast(int messageId);
}
