/*
 * Drives the screen that sets the multi-factor phone number and manages trusted devices. Creating
 * the view loads the account and the device list, and the account fills in the phone field and the
 * validated flag. When the number is not yet validated, Done runs a chain: clear the stored phone,
 * save the entered one, then open verification. Delete asks for confirmation, clears the phone and
 * reloads both lists. Each request reports through an inner subscriber that hides loading and
 * passes only non-null results back to a presenter method.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

import co.renrorio.mckesson.data.api.account.RevokeTrustedDeviceRequest
import co.renrorio.mckesson.data.api.account.request.SaveMFAPhoneRequest
import co.renrorio.mckesson.data.api.account.response.TrustedDeviceResponse
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase
import co.renrorio.mckesson.data.interactor.account.GetTrustedDevicesUseCase
import co.renrorio.mckesson.data.interactor.account.RevokeTrustedDeviceUseCase
import co.renrorio.mckesson.data.interactor.account.SaveMFAPhoneUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import com.guardianpharmacy.android.R

class SetMFAPhonePresenter(


        private val saveMFAPhoneUseCase: SaveMFAPhoneUseCase,
        private val accountUseCase: GetAccountUseCase,
        private val getTrustedDevicesUseCase: GetTrustedDevicesUseCase,
        private val revokeTrustedDeviceUseCase: RevokeTrustedDeviceUseCase,
        private val sessionRepository: SessionRepository
) : LoadDataBasePresenter<SetMFAPhoneView>(), TrustedDeviceListener {

    /**
     * Set only when an account arrives. It decides whether Done just closes or starts the save
     * chain, and it stays false until an account has loaded.
     */
    private var isPhoneValidated: Boolean = false
    /**
     * Holds the number entered when Done was pressed, for the second step of the chain. If it is
     * null, the clear step saves nothing afterwards.
     */
    private var phone: String? = null

    override fun onViewCreated(view: SetMFAPhoneView) {
        super.onViewCreated(view)
        reloadAccount()
        reloadTrustedDevices()
    }

    fun onCancelClicked() {
        withView {
            it.navigateBack()
        }
    }


    fun onDoneClicked() {
        if(isPhoneValidated){
            withView{
                it.navigateBack()
            }
            return
        }
        // Clear the stored MFA phone first; the entered one is saved once that succeeds.
        withView {
            // The number is read before the clear request goes out, so it is still there when the
            // clear result arrives.
            phone =  it.getPhone()
            val request = SaveMFAPhoneRequest(phone = "")
            execute(saveMFAPhoneUseCase.prepare(request), ClearSavedMFAPhoneSubscriber())
        }
    }


    fun onTrustedDevices(trustedDevicesList: ArrayList<TrustedDeviceResponse>){
        withView {
            it.setTrustedDevices(trustedDevicesList)
        }
    }


    private fun navigateToVerifyPhone() {
        withView {
            it.navigateToVerify()
        }
    }

    fun reloadTrustedDevices() {
        execute(getTrustedDevicesUseCase.prepare(), TrustedDevicesSubscriber())
    }


    private fun reloadAccount() {
        val session = sessionRepository.getActive()
        // With no active session no request is made, and the phone field and validated flag stay
        // as they were.
        session?.let {
            val getAccountSubscriber = GetAccountSubscriber()
            execute(accountUseCase.prepare(it), getAccountSubscriber)
        }
    }

    fun deleteMFA(){
        withView {
            val msg = getString(R.string.account_edit_mfa_remove_mfa_phone_number_message)
            // The callback acts only on a confirmed answer, so cancelling sends nothing.
            it.showConfirmationDialog(msg = msg){ confirmed ->
                if(confirmed){
                    onDeleteMFAConfirmed()
                }

            }
        }
    }


    /**
     * Sends the same empty-phone request as the first step of Done, but its subscriber reloads the
     * screen instead of saving a new number.
     */
    private fun onDeleteMFAConfirmed(){
        val request = SaveMFAPhoneRequest(phone = "")
        val subscriber = DeleteMFAPhoneSubscriber()
        execute(saveMFAPhoneUseCase.prepare(request), subscriber)

    }

    fun onGetAccount(account: Account?) {
        account?.let {
            val mfaPhone = it.MFAPhone
            mfaPhone?.let {
                view.setPhone(mfaPhone)
            } ?: run {
                // An account with no MFA phone shows "+1" as the starting text in the field.
                view.setPhone("+1")
            }
            it.MFAPhoneValidated?.let {
                // Only the exact string "true" counts as validated, so "True", "1" or null all
                // leave the flag false.
                if(it == "true"){
                   isPhoneValidated = true
                   view.setPhoneValidated(true)
               }else{
                    isPhoneValidated = false
                    view.setPhoneValidated(false)
               }
            } ?: run {
                isPhoneValidated = false
                view.setPhoneValidated(false)
            }
        }
    }
    /**
     * The saved flag is not read, so any non-null result, false included, opens the verify screen.
     */
    fun onSavedMFAPhone(didSave: Boolean) {
      navigateToVerifyPhone()
    }
    /**
     * Second step of the Done chain, run after any non-null clear result.
     */
    fun onClearedMFAPhone(){
        phone?.let {
            val request = SaveMFAPhoneRequest(phone = it)
            val subscriber = SaveMFAPhoneSubscriber()
            execute(saveMFAPhoneUseCase.prepare(request), subscriber)
        }
    }

    fun onDeletedMFAPhone(){
        reloadAccount()
        reloadTrustedDevices()
        // Updates the view at once, while the isPhoneValidated field keeps its old value until the
        // reloaded account arrives.
        view.setPhoneValidated(false)
    }


    /**
     * Called from a row's confirmation dialog with the device id, and the list is reloaded once
     * the revoke result comes back.
     */
    override fun onRemove(id: Long) {
        val params =  RevokeTrustedDeviceRequest(id)
        val revokeSubscriber = RevokeTrustedDeviceSubscriber()
        execute(revokeTrustedDeviceUseCase.prepare(params), revokeSubscriber)
    }



    private inner class RevokeTrustedDeviceSubscriber: BaseSubscriber<Boolean>(this@SetMFAPhonePresenter){

        override fun shouldShowLoading(): Boolean {
            return false
        }

        /**
         * Reloads the list for either Boolean result, so the rows show what the server now holds.
         */
        override fun onNext(t: Boolean) {
            super.onNext(t)
            reloadTrustedDevices()
        }
    }

    private inner class SaveMFAPhoneSubscriber : BaseSubscriber<Boolean>(this@SetMFAPhonePresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onNext(response: Boolean?) {
            super.onNext(response)
            // A null response ends the chain here and nothing further happens.
            response?.let {
                this@SetMFAPhonePresenter.onSavedMFAPhone(it)
            }

        }
    }

    private inner class ClearSavedMFAPhoneSubscriber : BaseSubscriber<Boolean>(this@SetMFAPhonePresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onNext(response: Boolean?) {
            super.onNext(response)
            // Any non-null result, false included, goes on to save the entered number.
            response?.let {
                this@SetMFAPhonePresenter.onClearedMFAPhone()
            }

        }
    }

    private inner class DeleteMFAPhoneSubscriber : BaseSubscriber<Boolean>(this@SetMFAPhonePresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onNext(response: Boolean?) {
            super.onNext(response)
            // Only a non-null result triggers the reload of the account and the devices.
            response?.let {
                this@SetMFAPhonePresenter.onDeletedMFAPhone()

            }

        }
    }

    private inner class TrustedDevicesSubscriber : BaseSubscriber<ArrayList<TrustedDeviceResponse>>(this@SetMFAPhonePresenter) {
        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onNext(t: ArrayList<TrustedDeviceResponse>?) {
            super.onNext(t)
            // Replaces the rows in the view, and a null list leaves the current rows as they are.
            t?.let {
                this@SetMFAPhonePresenter.onTrustedDevices(it)
            }

        }
    }




    private inner class GetAccountSubscriber : BaseSubscriber<Account>(this@SetMFAPhonePresenter) {
        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onNext(t: Account?) {
            super.onNext(t)
            // Passes a non-null account to onGetAccount, which fills the phone field and the
            // validated state.
            t?.let {
                this@SetMFAPhonePresenter.onGetAccount(it)
            }
        }
    }
}
