/*
 * Callback the challenge step uses to send the wizard back to pharmacy search rather than finish.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4;

import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

public interface OnStep4RedirectSubmitListener extends OnStepSubmitListener {

    void onStep4RedirectSubmit();
}
