package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import co.renrorio.mckesson.presentation.view.LoadDataView

interface MedsyncRegisterView : LoadDataView {
    /**
     * email and phone are nullable here, but the presenter passes an empty string when the patient
     * has none.
     */
    fun fillForm(
        firstName: String,
        lastName: String,
        email: String?,
        phone: String?
    )

    /**
     * At most one of these error methods is called per confirm, for the first failing field.
     */
    fun showEmptyFirstNameError()
    fun showEmptyLastNameError()
    fun showEmptyEmailError()
    fun showInvalidEmailError()
    fun showEmptyPhoneError()
    fun showInvalidPhoneError()
    fun showConfirmationPage()
}
