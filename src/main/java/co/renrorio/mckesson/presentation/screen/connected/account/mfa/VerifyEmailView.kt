/*
 * Declares what the email verification presenter needs from its screen: input, navigation,
 * dialogs, clearing and lockout.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import co.renrorio.mckesson.presentation.view.LoadDataView

interface VerifyEmailView : LoadDataView {

    fun getCode(): String

    fun isTrustedDevice(): Boolean

    fun navigateBack()

    fun navigateToEditAccount()

    fun showDialog(msg: String)

    fun clear()

    fun startLockout()
}
