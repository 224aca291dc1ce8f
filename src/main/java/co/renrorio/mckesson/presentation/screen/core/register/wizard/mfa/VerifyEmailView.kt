/*
 * Lets the presenter show messages and start the resend lockout on the email-verification screen.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa

import co.renrorio.mckesson.presentation.view.LoadDataView

interface VerifyEmailView : LoadDataView {
    fun showDialog(msg: String)
    fun startLockout()
}
