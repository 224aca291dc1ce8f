package co.renrorio.mckesson.presentation.screen.core.register.wizard

/**
 * A registration step that checks its own form and reports to the listener.
 */
interface RegistrationForm {

    /**
     * Validate the current registration form.
     */
    fun validateRegistrationForm(onStepSubmitListener: OnStepSubmitListener)

}
