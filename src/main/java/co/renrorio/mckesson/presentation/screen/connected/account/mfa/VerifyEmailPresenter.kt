/*
 * Drives an email multi-factor verification screen. When the user taps done, it sends the entered
 * code, push token, trusted-device flag and device name to a validation use case. If the code is
 * accepted, it logs in again with the credentials stored by setLogin, saves the returned account
 * and navigates to account editing. If the code is rejected, it shows the server message or a
 * generic one, and an "MFA_LOCKED" error code also starts the lockout. A failure in any of the
 * three requests shows a request-failed dialog. The view's resend action clears the view and asks
 * for a new code by email.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.os.Build
import android.provider.Settings

import co.renrorio.mckesson.data.api.account.request.ResendMFARequest
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse
import co.renrorio.mckesson.data.interactor.account.LoginUseCase
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import com.guardianpharmacy.android.R

import timber.log.Timber

class VerifyEmailPresenter(private val validateMFAUseCase: ValidateMFAUseCase,
          private val resendMFAUseCase: ResendMFAUseCase,
          private val pushNotificationRepository: PushNotificationRepository,
          private val loginUseCase: LoginUseCase,
          private val accountRepository: AccountRepository) : LoadDataBasePresenter<VerifyEmailView>() {

    /**
     * These are the credentials for the follow-up login. They stay empty strings until setLogin
     * runs, so a validation that succeeds before then logs in with empty values.
     */
    private var email: String
    private var password: String

    init {
        email = ""
        password = ""
    }

    /**
     * This overwrites any earlier credentials. The values are read only later, when
     * ValidateMFASubscriber starts the login.
     */
    fun setLogin(email: String, password: String) {
        this.email = email
        this.password = password
    }

    fun onCancelClicked() {
        withView { it.navigateBack() }
    }

    fun onDoneClicked() {
        withView {
            // Needs a push token. If it is null, an error is shown and no request is sent. Without
            // a device name setting the device's model names it.
            val token = pushNotificationRepository.getToken()
            // The device name is read from the view's context, so it is looked up again on each
            // tap.
            val deviceName = Settings.Global.getString(it.context().contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
            if (token == null) {
                onError(it.context().getString(R.string.exception_message_generic))
                return@withView
            }
            // The code and the trusted-device flag come from the view at tap time, not from stored
            // presenter state.
            val request = ValidateMFARequest(it.getCode(),
                    token,
                    it.isTrustedDevice(),
                    deviceName)
            // ValidateMFASubscriber handles the result and chains the login request on success.
            execute(validateMFAUseCase.prepare(request), ValidateMFASubscriber())
        }
    }

    fun resend() {
        // The view is cleared before the new code is requested, and the delivery channel is fixed
        // to "email".
        withView { it.clear() }
        val request = ResendMFARequest(pushNotificationRepository.getToken()!!, "email")
        execute(resendMFAUseCase.prepare(request), ResendMFASubscriber())
    }

    fun onVerified() {
        withView { it.navigateToEditAccount() }
    }

    fun onError(msg: String) {
        withView { it.showDialog(msg) }
    }

    fun onResendMFA(msg: String) {
        withView { it.showDialog(msg) }
    }

    fun onLockedOut() {
        withView { it.startLockout() }
    }

    /**
     * This subscriber handles the validation response and decides among login, lockout and an
     * error dialog.
     */
    private inner class ValidateMFASubscriber : BaseSubscriber<ValidateMFAResponse>(this@VerifyEmailPresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to validate MFA response")
            this@VerifyEmailPresenter.onError(getString(R.string.exception_message_request_failed))
        }

        override fun onNext(response: ValidateMFAResponse?) {
            super.onNext(response)
            // A null response ends here silently: no dialog and no navigation.
            if (response == null)
                return
            if (response.isValidated) {
                // The login reads the push token again here instead of reusing the token sent with
                // the validation request.
                execute(loginUseCase.prepare(email, password, pushNotificationRepository.getToken()), LoginSubscriber())
            } else {
                // A locked-out response still falls through to the message below, so the lockout
                // starts and the error dialog is shown too.
                if (response.errorCode == "MFA_LOCKED")
                    onLockedOut()
                // For example, a response with a message shows that message, and a response
                // without one shows the generic exception text.
                var msg = response.message
                if (msg == null)
                    msg = getString(R.string.exception_message_generic)
                this@VerifyEmailPresenter.onError(msg!!)
            }
        }
    }

    /**
     * Failures are logged and shown like validation failures.
     */
    private inner class ResendMFASubscriber : BaseSubscriber<ValidateMFAResponse>(this@VerifyEmailPresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to resend MFA")
            this@VerifyEmailPresenter.onError(getString(R.string.exception_message_request_failed))
        }

        override fun onNext(element: ValidateMFAResponse?) {
            super.onNext(element)
            // The response content is ignored, so any emitted element shows the code-resent
            // message.
            onResendMFA(getString(R.string.mfa_code_resent_message))
        }
    }

    /**
     * This subscriber completes the flow after a validated code by storing the fresh account.
     */
    private inner class LoginSubscriber : BaseSubscriber<Account>(this@VerifyEmailPresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to login")
            this@VerifyEmailPresenter.onError(getString(R.string.exception_message_request_failed))
        }

        override fun onNext(account: Account?) {
            super.onNext(account)
            // The account is saved before onVerified navigates to the edit screen.
            accountRepository.update(account!!)
            onVerified()
        }
    }


}
