package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * View for verifying phone number.
 */
interface VerifyPhoneView : LoadDataView {
    /** returns the given code*/
    val code: String

    /**
     * Get if the device is trusted
     */
    val isTrusted: Boolean

    /**
     * Returns to the previous screen
     */
    fun navigateBack()

    /**
     * Shows a message
     *
     * @param msg Message to show
     * @param callback Callback receiving the dialog result
     */
    fun showConfirmationDialog(msg: String, callback: (isConfirmed: Boolean) -> Unit)

    /**
     * Shows a message
     *
     * @param msg Message to show
     */
    fun showDialog(msg: String)

    /**
     * Navigate to edit account view
     */
    fun navigateToEditAccount()

    /**
     * Clear the code view
     */
    fun clear()

    /**
     * Starts the lockout when too many attempts were made
     */
    fun startLockout()
}
