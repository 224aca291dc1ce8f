/*
 * Contract the activation presenter uses to close the screen.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import co.renrorio.mckesson.presentation.view.View;

public interface ActivationView extends View {
    void navigateBack();
}
