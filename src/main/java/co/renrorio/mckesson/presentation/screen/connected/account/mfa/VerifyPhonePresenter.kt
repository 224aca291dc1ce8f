/*
 * Drives the multi-factor verification screen: it reads the entered code and trust flag from
 * VerifyPhoneView, sends validate or resend requests through the injected use cases, and handles
 * each result in a private inner subscriber. There are two validation paths. The phone path ends
 * in a confirmation dialog. The code path, once the server confirms, logs in again with the email
 * and password stored by setLogin, saves the returned account and opens the edit-account screen.
 * Every subscriber turns the loading indicator off, and failures go through onError, which shows a
 * dialog. setLogin must run before a code is validated, or that login uses empty strings.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.os.Build
import android.provider.Settings

import co.renrorio.mckesson.data.api.account.request.ResendMFARequest
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse
import co.renrorio.mckesson.data.interactor.account.LoginUseCase
import co.renrorio.mckesson.data.interactor.account.ResendMFAPhoneCodeUseCase
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase
import co.renrorio.mckesson.data.interactor.account.ValidateMFAPhoneUseCase
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import com.guardianpharmacy.android.R

import timber.log.Timber

/**
 * Presenter to handle [VerifyPhoneView]
 */
class VerifyPhonePresenter(
        private val validateMFAPhoneUseCase: ValidateMFAPhoneUseCase,
        private val validateMFAUseCase: ValidateMFAUseCase,
        private val resendMFAUseCase: ResendMFAUseCase,
        private val resendMFAPhoneCodeUseCase: ResendMFAPhoneCodeUseCase,
        private val loginUseCase: LoginUseCase,
        private val pushNotificationRepository: PushNotificationRepository,
        private val accountRepository: AccountRepository) : LoadDataBasePresenter<VerifyPhoneView>() {

    /**
     * Read only by the login that ValidateMFASubscriber starts after a successful code check; both
     * stay empty until setLogin is called.
     */
    var email: String = ""
        private set
    var password: String = ""
        private set

    /**
     * Holds the last request built by a validate call; when the build returns null the return runs
     * before the assignment, so the previous value stays.
     */
    private var request: ValidateMFARequest? = null

    /**
     * Stores the email and password in the presenter
     */
    fun setLogin(email: String, password: String) {
        this.email = email
        this.password = password
    }

    /**
     * Handle the cancel button click
     */
    fun onCancelClicked() {
        withView { it.navigateBack() }
    }

    /**
     * Start request to validate the phone code
     */
    fun onValidateMFAPhone() {
        withView {
            // The request is rebuilt on every attempt from the view's current code and trust flag.
            request = buildValidateRequest(it) ?: return@withView

            // request was set to a non-null value just above, which is what the !! relies on.
            execute(validateMFAPhoneUseCase.prepare(request!!), ValidateMFAPhoneSubscriber())
        }
    }

    /**
     * Start request to validate the code
     */
    fun onValidateCode() {
        withView {
            // A null build ends the block here, so neither the use case nor its subscriber runs.
            request = buildValidateRequest(it) ?: return@withView

            execute(validateMFAUseCase.prepare(request!!), ValidateMFASubscriber())
        }
    }

    /**
     * Without a push token an error is shown and null is returned, so no request is sent. Without
     * a device name setting the device's model names it.
     */
    private fun buildValidateRequest(view: VerifyPhoneView): ValidateMFARequest? {
        val token = pushNotificationRepository.getToken()
        if (token == null) {
            // The generic message is shown in place of a request, so the user sees an error even
            // though nothing was sent.
            onError(view.context().getString(R.string.exception_message_generic))
            return null
        }
        return ValidateMFARequest(view.code, token, view.isTrusted,
                Settings.Global.getString(view.context().contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL)
    }


    /**
     * @param isEditingAccount Flag if its editing an account
     * @param mfaType the mfa way of resending a code
     */
    fun resend(isEditingAccount: Boolean, mfaType: String = "phone") {

        // The code field is cleared before the request is sent, whatever the outcome.
        withView { it.clear() }

        // All three resend paths share this one request. mfaType defaults to "phone", so a plain
        // resend(false) asks for the phone method.
        val request = ResendMFARequest(pushNotificationRepository.getToken()!!, mfaType)

        // While editing an account, the phone-code use case is used and mfaType only travels
        // inside the request; it does not choose the subscriber.
        if (isEditingAccount) {
            execute(resendMFAPhoneCodeUseCase.prepare(request), ResendMFAPhoneCodeSubscriber())
        } else {
            // Only the exact string "email", as sent by tryAnotherMethod, picks
            // TryAnotherMFASubscriber. "phone" or any other value goes to ResendMFASubscriber,
            // which shows the resent message.
            when (mfaType) {
                "email" -> {
                    execute(resendMFAUseCase.prepare(request), TryAnotherMFASubscriber())
                }
                //default
                else -> {
                    execute(resendMFAUseCase.prepare(request), ResendMFASubscriber())
                }
            }
        }

    }


    /**
     * Handle phone verified
     */
    fun onVerifiedPhone() = withView { view ->
        view.showConfirmationDialog(getString(R.string.mfa_phone_verified), callback = { view.navigateToEditAccount() })
    }

    /**
     * Handle code verified
     */
    fun onVerifiedCode() = withView {
        it.navigateToEditAccount()
    }

    /**
     * Show user error
     *
     * @param msg Message to display
     */
    fun onError(msg: String) = withView { it.showDialog(msg) }

    /**
     * Show the result of a resend.
     * @param msg Message to display
     */
    fun onResendMFA(msg: String) = withView {
        it.showDialog(msg)
    }

    /**
     * Resend the code by email as an alternate method
     */
    fun tryAnotherMethod() = resend(false, "email")


    /**
     * Called when user needs to wait to try
     */
    fun onLockedOut() = withView { it.startLockout() }

    /**
     * Finishes the code path: it runs after ValidateMFASubscriber sees isValidated and stores the
     * account that the login returns.
     */
    private inner class LoginSubscriber : BaseSubscriber<Account>(this@VerifyPhonePresenter) {

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to Login")
            onError(getString(R.string.exception_message_request_failed))
        }

        override fun onNext(account: Account?) {
            super.onNext(account)
            // The account is saved before onVerifiedCode navigates away.
            accountRepository.update(account!!)
            onVerifiedCode()
        }

        /**
         * Loading is never shown for this call; every subscriber in this class returns false the
         * same way.
         */
        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    private inner class ValidateMFAPhoneSubscriber : BaseSubscriber<Boolean>(this@VerifyPhonePresenter) {

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to validate MFA response")
            onError("There was an application error")
        }

        /**
         * A null response is ignored. True shows the verified dialog, and false shows the
         * invalid-code message. Example: a wrong code yields false, so the user sees "Invalid MFA
         * Code" and stays on the screen.
         */
        override fun onNext(response: Boolean?) {
            super.onNext(response)
            response?.apply {
                when {
                    this -> this@VerifyPhonePresenter.onVerifiedPhone()
                    else -> onError("Invalid MFA Code")
                }
            }
        }

        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    private inner class ValidateMFASubscriber : BaseSubscriber<ValidateMFAResponse>(this@VerifyPhonePresenter) {

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to validate MFA response")
            onError("There was an application error")
        }

        override fun onNext(response: ValidateMFAResponse?) {
            super.onNext(response)
            response?.apply {
                when {
                    // On success a second login runs with the email and password from setLogin and
                    // the current push token; its result reaches LoginSubscriber.
                    this.isValidated -> execute(loginUseCase.prepare(email, password, pushNotificationRepository.getToken()), LoginSubscriber())
                    else -> {
                        when {
                            // An errorCode of "MFA_LOCKED" starts the view's lockout, and the
                            // error dialog below is still shown in that case too.
                            this.errorCode == "MFA_LOCKED" -> this@VerifyPhonePresenter.onLockedOut()
                        }
                        // The server's message is preferred; the generic string is used only when
                        // message is null.
                        onError(this.message ?: getString(R.string.exception_message_generic))
                    }
                }
            }
        }

        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    /**
     * Handles resends made while editing an account. The Boolean value is not examined: any
     * emission shows the resent message.
     */
    private inner class ResendMFAPhoneCodeSubscriber : BaseSubscriber<Boolean>(this@VerifyPhonePresenter) {

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to resend MFA")
            onError(getString(R.string.mfa_error_resend))
        }

        override fun onNext(element: Boolean) {
            super.onNext(element)
            onResendMFA(getString(R.string.mfa_code_resent_message))
        }

        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    /**
     * Handles the default resend. The response fields are not read; only its arrival triggers the
     * resent dialog.
     */
    private inner class ResendMFASubscriber : BaseSubscriber<ValidateMFAResponse>(this@VerifyPhonePresenter) {

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying to resend MFA")
            onError(getString(R.string.mfa_error_resend))
        }

        override fun onNext(element: ValidateMFAResponse) {
            super.onNext(element)
            onResendMFA(getString(R.string.mfa_code_resent_message))
        }

        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    /**
     * Handles the email fallback from tryAnotherMethod. It overrides only error handling and
     * loading, so success is handled by BaseSubscriber alone.
     */
    private inner class TryAnotherMFASubscriber : BaseSubscriber<ValidateMFAResponse>(this@VerifyPhonePresenter) {

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error trying alternate MFA method")
            onError(getString(R.string.mfa_error_resend))
        }

        override fun shouldShowLoading(): Boolean {
            return false
        }
    }
}
