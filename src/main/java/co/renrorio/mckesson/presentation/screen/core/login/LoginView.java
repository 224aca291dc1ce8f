/*
 * Declares what a login presenter can ask of its screen: the entered email and password, empty or
 * malformed input errors, and routes to home, forgot password, security question or email or phone
 * verification.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface LoginView extends LoadDataView {

    String getEmail();

    String getPassword();

    void showEmptyEmailError();

    void showEmptyPasswordError();

    void showInvalidEmailError();

    void navigateToHome();

    void navigateToForgotPassword();

    void navigateToSecurityQuestion();

    void navigateToVerifyEmail(String email, String password);

    void navigateToVerifyPhone(String maskedPhoneNumber, String email, String password);
}
