package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import co.renrorio.mckesson.presentation.view.LoadDataView

interface MedsyncRegisterView : LoadDataView {

    /**
     * Email and phone may be null, so the form must accept empty values. Names are never null.
     * The presenter passes an empty string when the account has no email or phone.
     */
    fun fillForm(firstName: String, lastName: String, email: String?, phone: String?)

    /**
     * Every failing field gets its error on a confirm, not only the first one.
     */
    fun showEmptyFirstNameError()
    fun showEmptyLastNameError()
    fun showEmptyEmailError()
    fun showInvalidEmailError()
    fun showEmptyPhoneError()
    fun showInvalidPhoneError()
    fun showConfirmationPage()
}
