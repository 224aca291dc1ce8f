/*
 * Receives the verification code entered on the email-verification step, along with whether the
 * user chose to trust the device.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa

interface OnVerifyEmailSubmitListener {
    fun onVerifyEmail(code: String, isTrusted: Boolean)
}
