/*
 * Edits the signed-in user's account. The presenter starts with the Account it was given, reloads
 * it from the active session when the view is created, and fills the form and pharmacy section
 * once the result arrives. Birth date and province picked in dialogs are held in presenter fields
 * and copied into the patient only when Done passes validation. The whole account is then sent to
 * the update use case, and the view returns to the account screen. Loyalty card removal, push
 * subscription and pharmacy picking run as separate flows. pushNotification must be assigned
 * before the view is filled or any push toggle handler runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import co.renrorio.mckesson.data.api.loyalty.response.RemoveLoyaltyCardResponse
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.utils.PushNotification

import com.google.common.base.Strings

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

/**
 * Edit Account presenter.
 *
 * Handles user account edit on the app. Managed by [EditAccountView]
 */
class EditAccountPresenter(private var account: Account,
                           private val updateAccountUseCase: UpdateAccountUseCase,
                           private val removeLoyaltyCardUseCase: RemoveLoyaltyCardUseCase,
                           private val subscribeDeviceUseCase: SubscribeDeviceUseCase,
                           private val unsubscribeDeviceUseCase: UnsubscribeDeviceUseCase,
                           val pushNotificationRepository: PushNotificationRepository,
                           private val cardRepository: CardRepository,
                           private val sessionRepository: SessionRepository,
                           private val getAccountUseCase: GetAccountUseCase): LoadDataBasePresenter<EditAccountView>() {

    /**
     * Both start from the constructor's account, are changed by the birth date picker and the
     * province dialog, and are written into the patient by onDoneClicked.
     */
    private var birthDate: LocalDate? = account.birthDate
    private var province: Province? = account.province
    /**
     * Read by setupView and onPushNotificationsToggleCheck; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pushNotification: PushNotification

    override fun getScreenName(): String {
        return "EditMyAccount"
    }

    override fun onViewCreated(view: EditAccountView) {
        super.onViewCreated(view)

        // The account is fetched only when a session is active; with no session the form is never
        // filled.
        sessionRepository.getActive()?.let {
            execute(getAccountUseCase.prepare(it), GetAccountSubscriber())
        }
    }

    /**
     * A null result is ignored. A non-null one replaces account, so the edits in onDoneClicked
     * apply to the fresh copy.
     */
    private fun onGetAccount(account: Account?) {
        account?.let {
            this.account = it
            setupView(view)
            setupPharmacyView(view)
        }
    }

    private fun setupView(view: EditAccountView) {
        view.setBadge(account.badgeLetter, account.badgeColor)
        view.setEmail(account.email)

        // Badge and email are shown for every account, but the personal fields are filled only
        // when the account has a patient.
        if (account.patient != null) {
            view.setNickname(account.nickname)
            view.setCommunicationsOptIn(account.isOptingInCommunications)
            view.setLoyaltyProgramOptIn(account.isOptingInRewardProgram)
            view.setFirstName(account.firstName)
            view.setLastName(account.lastName)
            account.birthDate?.let{ view.setBirthDate(it)}
            view.setAddress(account.address)
            view.setCity(account.city)
            view.setProvince(account.province)
            view.setPostalCode(account.postalCode)
            view.setPhone(account.getPhone())
        }
        // The toggle shows as on only when both the system check and the stored preference report
        // notifications enabled.
        view.setPushNotificationToggle(pushNotification.areNotificationsEnabled() && pushNotificationRepository.areNotificationsEnabled())
    }

    private fun setupPharmacyView(view: EditAccountView) {
        // With no preferred pharmacy the add prompt shows. Otherwise the pharmacy shows, and the
        // reward card section appears only when it is engaged and a card is stored.
        val pharmacy: PatientPharmacy? = account.patient?.preferredPatientPharmacy
        if (pharmacy == null) {
            view.showAddPharmacy()
        } else {
            view.showPreferredPharmacy(pharmacy.pharmacy)
            // only show edit rewards card if engaged
            if (pharmacy.pharmacy.isEngaged && cardRepository.get() != null) {
                view.showEditRewardCardSection()
            }
        }
    }

    fun onBirthDateClicked() {
        // With no birth date chosen yet, the picker opens on 1 January 1975.
        view.showBirthDatePicker(birthDate ?: LocalDate.of(1975, Month.JANUARY, 1))
    }

    fun onColorPickerClicked() {
        withView {
            it.navigateToColorPicker()
        }
    }

    fun onCancelClicked() {
        withView {
            it.navigateToAccount()
        }
    }

    fun onChangePasswordClicked() {
        withView {
            it.navigateToChangePassword()
        }
    }

    fun onDoneClicked(badgeColor: String,
                      nickname: String,
                      communicationsOptIn: Boolean,
                      loyaltyProgramOptIn: Boolean,
                      firstName: String,
                      lastName: String,
                      address: String,
                      city: String,
                      postalCode: String,
                      phone: String) {
        // The validator callbacks show the errors; nothing is changed or sent when validation
        // fails.
        if (!validFields(nickname, firstName, lastName, postalCode, phone)) {
            return
        }

        // With no patient none of these fields, including the two opt-in flags on account, are
        // copied, but the update below still runs.
        account.patient?.run {
            this.nickname = nickname
            this.firstName = firstName
            this.lastName = lastName
            this.badgeColor = badgeColor
            this.birthDate = this@EditAccountPresenter.birthDate
            this.address = address
            this.city = city
            this.province = this@EditAccountPresenter.province
            this.postalCode = postalCode
            this.phone = phone
            account.isOptingInCommunications = communicationsOptIn
            account.isOptingInRewardProgram = loyaltyProgramOptIn
        }

        execute(updateAccountUseCase.prepare(this.account), UpdateAccountSubscriber())
    }

    fun onProvinceClicked() {
        view.navigateToProvinceDialog(province)
    }

    fun onProvinceSelected(province: Province) {
        this.province = province

        withView {
            it.setProvince(province)
        }
    }

    fun onSecurityQuestionsClicked() {
        view.navigateToSecurityQuestions()
    }

    fun onMFAClicked() {
        view.navigateToMFA()
    }

    fun onEditRewardsCardClicked() {
        // currently this is ONLY for removing the current card
        val card = cardRepository.get()
        if (card != null) {
            // The use case is prepared in place and then passed to execute itself. Navigation
            // happens only on success; on error the base subscriber handles it and the screen
            // stays.
            removeLoyaltyCardUseCase.prepare(card.cardKey)
            execute(removeLoyaltyCardUseCase, object: BaseSubscriber<RemoveLoyaltyCardResponse>(this) {
                override fun onNext(response: RemoveLoyaltyCardResponse) {
                    withView {
                        it.navigateToEditRewardsCard()
                    }
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)
                }
            })
        } else {
            view.navigateToEditRewardsCard()
        }
    }

    /**
     * The three required checks are joined by &&, so only the first failure shows its error. For
     * example, with first and last name both empty, only the first-name error appears. Postal code
     * and phone are optional and are checked only when non-empty; if isValid is already false,
     * they are not checked at all.
     */
    private fun validFields(nickname: String, firstName: String, lastName: String, postalCode: String, phone: String): Boolean {
        var isValid = validator.required(firstName) {
            it.showEmptyFirstNameError()
        } && validator.required(lastName) {
            it.showEmptyLastNameError()
        } && validator.length(nickname, 20) {
            it.showNicknameTooLongError()
        }
        if (!Strings.isNullOrEmpty(postalCode)) {
            isValid = isValid && validator.postalCode(postalCode) {
                it.showInvalidPostalCodeError()
            }
        }

        return if (Strings.isNullOrEmpty(phone)) isValid else isValid && validator.phone(phone) {
            it.showInvalidPhoneError()
        }

    }

    /**
     * This only redraws the badge; the saved color is the one later passed to onDoneClicked.
     */
    fun setBadgeColor(color: String) {
        withView {
            it.setBadge(account.badgeLetter, color)
        }
    }

    fun setBirthDate(birthDate: LocalDate) {
        this.birthDate = birthDate

        withView {
            it.setBirthDate(birthDate)
        }
    }

    private inner class GetAccountSubscriber : BaseSubscriber<Account>(this@EditAccountPresenter) {
        override fun onNext(element: Account) {
            super.onNext(element)

            onGetAccount(element)
        }
    }

    /**
     * On success the update is tracked, then the view returns to the account screen.
     */
    private inner class UpdateAccountSubscriber : BaseSubscriber<Account>(this@EditAccountPresenter) {
        override fun onNext(element: Account) {
            super.onNext(element)
            withEventTracker {
                it.trackEvent("updateAccount")
            }

            withView {
                it.navigateToAccount()
            }
        }
    }

    //region PHARMACY PICKER
    /** Handles user going to the pharmacy picker. */
    internal fun onAddPharmacyClicked() {
        // checkNotNull throws IllegalStateException when the account has no patient key. Null
        // means no pharmacy is preselected.
        view.navigateToChangePharmacy(checkNotNull(account.patientKey), null)
    }

    /**
     * The event is tracked for both checking and unchecking; loyalty terms open only on check.
     */
    fun onOptInRewardsCheck(isChecked: Boolean) {
        withEventTracker {
            it.trackLoyaltyOptedInEvent("loyaltyOptinAccount", isChecked, account.patient)
        }
        if (isChecked) {
            withView {
                it.navigateToLoyaltyTerms()
            }
        }
    }

    /**
     * Only a check updates the view; an uncheck is left to the view.
     */
    fun onOptInCommunicationsCheck(isChecked: Boolean) {
        if (isChecked) {
            withView {
                it.setCommunicationsOptIn(isChecked)
            }
        }
    }

    /**
     * When notifications are off at system level, the user is sent to system settings and the
     * subscription is left unchanged.
     */
    fun onPushNotificationsToggleCheck(isChecked: Boolean) {
        if (!pushNotification.areNotificationsEnabled()) {
            withView {
                it.showPushNotificationSystemSettings()
            }
        } else {
            onPushNotificationsToggleChanged(isChecked)
        }
    }

    /**
     * Subscribing uses the stored token. Unsubscribing calls the server only when a device key
     * exists; without one, the token is cleared and notifications are disabled locally.
     */
    fun onPushNotificationsToggleChanged(isChecked: Boolean) {
        if (isChecked) {
            execute(subscribeDeviceUseCase.prepare(pushNotificationRepository.token), SubscribeDeviceSubscriber())
        } else {
            if (pushNotificationRepository.getDeviceKey() != null) {
                execute(unsubscribeDeviceUseCase.prepare(pushNotificationRepository.getDeviceKey()!!), UnsubscribeDeviceSubscriber())
            } else {
                pushNotificationRepository.token = null
                pushNotificationRepository.setNotificationsEnabled(false)
            }
        }
    }

    private inner class SubscribeDeviceSubscriber : BaseSubscriber<Void>(this@EditAccountPresenter) {
        override fun onNext(element: Void?) {
            super.onNext(element)
        }
    }

    private inner class UnsubscribeDeviceSubscriber : BaseSubscriber<Void>(this@EditAccountPresenter) {
        override fun onNext(element: Void?) {
            super.onNext(element)
        }
    }

    /** Handles user going to the pharmacy picker. */
    internal fun onEditPharmacyClicked() {
        // The current preferred key is passed so the picker can start on it.
        view.navigateToChangePharmacy(checkNotNull(account.patientKey), account.patient?.preferredPharmacyKey)
    }

    /** Handles updates about a new pharmacy selection. */
    internal fun onPharmacySelected(selectedPharmacy: Pharmacy) {
        withView {
            it.showPreferredPharmacy(selectedPharmacy)
        }
    }
    //endregion
}
