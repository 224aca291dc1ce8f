/*
 * Lists the screen operations EditFamilyMemberPresenter calls: delete button visibility and
 * confirmation, validation errors, filling the form, badge, birthday and pharmacy display, the
 * color, date and pharmacy pickers, and the return to the account screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView
import org.threeten.bp.LocalDate

interface EditFamilyMemberView : LoadDataView {

    fun hideDeleteButton()

    fun showDeleteButton()

    fun confirmDelete()

    fun navigateToAccount()

    fun showNicknameTooLongError()

    fun showEmptyFirstNameError()

    fun showEmptyLastNameError()

    fun fillFields(patient: Patient)

    fun navigateToColorPicker()

    fun showBadgeColor(color: String)

    fun setBadge(color: String)

    fun setBirthday(birthDate: LocalDate)

    fun showBirthdayDatePicker(birthDate: LocalDate)

    /**
     * Either key may be null, as the presenter passes them straight from its patient.
     */
    fun choosePharmacyForPatient(patientKey: String?, preferredPharmacyKey: String?)

    fun showPharmacyPanel(pharmacy: Pharmacy)

    fun showAddPharmacy()
}
