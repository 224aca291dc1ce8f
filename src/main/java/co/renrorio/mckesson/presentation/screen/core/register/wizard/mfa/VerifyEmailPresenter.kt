/*
 * Handles the email-verification step: it forwards a complete code to the wizard and requests a
 * new code over the email channel. Resend results arrive in ResendMFASubscriber. A locked response
 * starts a lockout on the view and shows an error dialog, any other response shows a confirmation
 * dialog, and failures show a generic error.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa

import co.renrorio.mckesson.data.api.account.request.ResendMFARequest
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import com.guardianpharmacy.android.R
import javax.inject.Inject
import timber.log.Timber

class VerifyEmailPresenter @Inject constructor(
    private val resendMFAUseCase: ResendMFAUseCase,
    private val pushNotificationRepository: PushNotificationRepository
) : LoadDataBasePresenter<VerifyEmailView>() {
    fun validateForm(onStepSubmitListener: OnStepSubmitListener, code: String, isTrusted: Boolean) {
        // Codes of any length other than six are dropped without any feedback.
        if (code.length == 6) {
            // The wizard's step listener must implement OnVerifyEmailSubmitListener; otherwise
            // this cast throws ClassCastException.
            val listener = onStepSubmitListener as OnVerifyEmailSubmitListener

            listener.onVerifyEmail(code, isTrusted)
        }
    }

    fun resend() {
        // A stored push token is required, because the !! below throws if getToken returns null.
        val token = pushNotificationRepository.getToken()
        val request = ResendMFARequest(token!!, "email")
        execute(resendMFAUseCase.prepare(request), ResendMFASubscriber())
    }

    fun onError(msg: String) {
        withView {
            it.showDialog(msg)
        }
    }

    fun onResendMFA(msg: String) {
        withView {
            it.showDialog(msg)
        }
    }

    fun onLockout() {
        withView {
            it.startLockout()
        }
    }

    private inner class ResendMFASubscriber : BaseSubscriber<ValidateMFAResponse>(this@VerifyEmailPresenter) {
        /**
         * Resends run without the loading indicator.
         */
        override fun shouldShowLoading(): Boolean = false

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to resend MFA")

            this@VerifyEmailPresenter.onError(getString(R.string.exception_message_generic))
        }

        override fun onNext(element: ValidateMFAResponse) {
            super.onNext(element)
            // The lockout is started before the dialog appears, so the fragment refuses further
            // resends for five minutes. The server's message is preferred over the local fallback
            // text.
            if (element.errorCode == "MFA_LOCKED") {
                onLockout()
                this@VerifyEmailPresenter.onError(element.message ?: getString(R.string.mfa_error_resend_before_30s))
            } else {
                onResendMFA(getString(R.string.mfa_code_resent_message))
            }
        }
    }
}
