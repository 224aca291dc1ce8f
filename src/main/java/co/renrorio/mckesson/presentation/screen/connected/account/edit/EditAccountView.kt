/*
 * The contract EditAccountPresenter drives. Setters fill form fields from the loaded account, show
 * methods reveal sections, pickers or validation errors, and navigate methods leave for other
 * screens or dialogs. Nullable parameters take the account's values as they are, and may be null
 * when a field is unset.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView

import org.threeten.bp.LocalDate

/** Edit Account screen. Handles user account viewing. Managed by [EditAccountPresenter] */
interface EditAccountView: LoadDataView {

    fun setBirthDate(birthday: LocalDate)

    fun setNickname(nickname: String?)

    fun setCommunicationsOptIn(communicationsOptIn: Boolean?)

    fun setLoyaltyProgramOptIn(loyalty: Boolean?)

    /**
     * Receives the presenter's chosen birth date, or a default date when none is set.
     */
    fun showBirthDatePicker(birthDate: LocalDate)

    fun navigateToColorPicker()

    fun navigateToAccount()

    fun navigateToChangePassword()

    fun navigateToLoyaltyTerms()

    /**
     * The letter comes from the account; the color is the stored one or a newly picked one.
     */
    fun setBadge(letter: Char, color: String?)

    fun setEmail(email: String?)

    fun showEmptyFirstNameError()

    fun showEmptyLastNameError()

    fun showInvalidPostalCodeError()

    fun showInvalidPhoneError()

    fun setFirstName(firstName: String?)

    fun setLastName(lastName: String?)

    fun setAddress(address: String?)

    fun setCity(city: String?)

    fun setProvince(province: Province?)

    fun setPostalCode(postalCode: String?)

    fun setPhone(phone: String?)

    fun navigateToProvinceDialog(province: Province?)

    fun navigateToMFA()

    fun navigateToSecurityQuestions()

    fun navigateToEditRewardsCard()

    fun setPushNotificationToggle(isChecked: Boolean)

    fun showPushNotificationSystemSettings()

    /**
     * selectedPharmacyKey is null when adding a pharmacy and the current preferred key when
     * editing one.
     */
    fun navigateToChangePharmacy(patientKey: String, selectedPharmacyKey: String?)

    fun showEditRewardCardSection()

    fun showAddPharmacy()

    fun showPreferredPharmacy(pharmacy: Pharmacy)

    fun showNicknameTooLongError()
}
