package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4;

import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;

/**
 * Interface to let the activity know that Step 4 is done
 */

public interface OnStep4SubmitListener extends OnStepSubmitListener {

    /**
     * Called only after the pharmacy link succeeded and the challenge keys were cleared.
     */
    void onStep4Submit();
}
