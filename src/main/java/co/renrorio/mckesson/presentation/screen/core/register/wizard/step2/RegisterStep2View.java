/*
 * Error callbacks that the step-two presenter calls on its view, one for each failed password
 * check.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

import co.renrorio.mckesson.presentation.view.View;

interface RegisterStep2View extends View {
    void showDifferentPasswordError();

    void showEmptyPasswordError();

    void showEmptyConfirmPasswordError();

    void showInvalidPasswordError();
}
