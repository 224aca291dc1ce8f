/*
 * Declares the callbacks a first-step registration screen implements: one per field error (first
 * and last name, email, email confirmation, password, password confirmation, unaccepted terms),
 * one for an email already taken, and one that opens the terms screen.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import co.renrorio.mckesson.presentation.view.LoadDataView;

interface RegisterStep1View extends LoadDataView {

    void navigateToTermsActivity();

    void showInvalidEmailError();

    void showDifferentEmailError();

    void showEmptyEmailConfirmationError();

    void showEmptyEmailError();

    void showEmptyPasswordError();

    void showDifferentPasswordError();

    void showInvalidPasswordError();

    void showEmptyConfirmPasswordError();

    void showUnacceptedTermsError();

    void showEmptyLastNameError();

    void showEmptyFirstNameError();

    void displayEmailTakenError();
}
