/*
 * Operations the MFA phone presenter calls on its screen: navigation, a confirmation dialog,
 * reading and showing the phone number, the validated state and the trusted devices list.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

import co.renrorio.mckesson.data.api.account.response.TrustedDeviceResponse
import co.renrorio.mckesson.presentation.view.LoadDataView

interface SetMFAPhoneView : LoadDataView {
    fun navigateToVerify()

    fun navigateBack()


    /**
     * The callback gets the user's answer, and the presenter acts only when it is true.
     */
    fun showConfirmationDialog(msg: String, callback: (confirmed : Boolean) -> Unit)

    fun getPhone(): String

    fun setPhone(phoneNumber: String)

    fun setPhoneValidated(isPhoneValidated: Boolean)

    fun setTrustedDevices(trustedDevicesList: ArrayList<TrustedDeviceResponse>)
}
