package co.renrorio.mckesson.presentation.screen.core.register.wizard

/**
 * Moves the registration to its next step.
 */
interface OnContinueListener {

    /**
     * Continue to the next step of the registration.
     */
    fun onContinue()

}
