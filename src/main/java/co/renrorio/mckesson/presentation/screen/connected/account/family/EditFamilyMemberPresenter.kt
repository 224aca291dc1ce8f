/*
 * Drives the screen that creates, edits or deletes a family member linked to the account. A null
 * patient puts the presenter in create mode with a blank Patient; otherwise it edits the given one
 * and reloads it from AccountProvider on each resume. Form input is validated in onDoneClicked,
 * then sent to the create or update use case, whose subscriber tracks the event and navigates back
 * to the account screen. Birth date and a chosen pharmacy are held in fields until then; the
 * pharmacy is only applied after a successful create, chained through
 * SetPreferredPharmacySubscriber.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import timber.log.Timber

class EditFamilyMemberPresenter(
    private val createLinkedPatientUseCase: CreateLinkedPatientUseCase,
    private val deleteLinkedPatientUseCase: DeleteLinkedPatientUseCase,
    private val updateLinkedPatientUseCase: UpdateLinkedPatientUseCase,
    private val setPreferredPharmacyForPatientUseCase: SetPreferredPharmacyForPatientUseCase,
    private val accountProvider: AccountProvider,
    patient: Patient?
) : LoadDataBasePresenter<EditFamilyMemberView>() {

    /**
     * Decides which use case Done runs and which buttons show; switches from CREATE to UPDATE once
     * a create succeeds.
     */
    private var mode: Mode
    private var patient: Patient
    /**
     * Picked birth date, kept apart from patient so it is only written on Done; seeded from the
     * patient in update mode.
     */
    private var birthDate: LocalDate? = null
    private var selectedPharmacy: Pharmacy? = null
    /**
     * Set only when a create is followed by a pharmacy link, so loading stays visible and the
     * pharmacy subscriber does the final navigation.
     */
    private var shouldFinish = false

    init {
        if (patient == null) {
            mode = Mode.CREATE
            this.patient = Patient()
        } else {
            mode = Mode.UPDATE
            this.patient = patient
            birthDate = patient.birthDate
        }
    }

    override fun onViewCreated(view: EditFamilyMemberView) {
        super.onViewCreated(view)
        if (mode == Mode.CREATE) {
            view.hideDeleteButton()
            // A fresh Patient has no fields to fill, so only its default badge color is shown.
            view.showBadgeColor(patient.badgeColor)
        } else {
            view.showDeleteButton()
            view.fillFields(patient)
        }
        showPharmacyPanel()
    }

    override fun resume() {
        super.resume()
        // Reloads the patient by key from the account each time the screen resumes, replacing the
        // instance held here.
        if (mode === Mode.UPDATE) {
            updatePatient()
        }
    }

    private fun updatePatient() {
        patient = accountProvider.provide().getPatient(patient.patientKey).get()
    }

    private fun updateLinkedPatient(
        nickname: String,
        firstName: String,
        lastName: String,
        color: String
    ) {
        // Trimming drops leading and trailing characters up to and including space, so "  Ann\t"
        // becomes "Ann".
        patient.nickname = nickname.trim { it <= ' ' }
        patient.badgeColor = color
        patient.firstName = firstName.trim { it <= ' ' }
        patient.lastName = lastName.trim { it <= ' ' }
        patient.birthDate = birthDate

        // The same patient instance is mutated and sent; the subscriber ignores the Void result.
        execute(updateLinkedPatientUseCase.prepare(patient), UpdateLinkedPatientSubscriber())
    }

    private fun showPharmacyPanel() {
        if (patient.preferredPatientPharmacy != null) {
            withView { view ->
                view.showPharmacyPanel(
                    patient.preferredPatientPharmacy!!.pharmacy
                )
            }
        } else {
            withView { view -> view.showAddPharmacy() }
        }
    }

    fun onDeleteClicked() {
        withView { view -> view.confirmDelete() }
    }

    fun onDeleteConfirmed() {
        execute(deleteLinkedPatientUseCase.prepare(patient), DeleteFamilyMemberSubscriber())
    }

    fun onDoneClicked(nickname: String, firstName: String, lastName: String, color: String) {
        // On a failed check the error lambdas passed to the validator report to the view and
        // nothing is sent.
        if (!(validFields(nickname, firstName, lastName))) {
            return
        }

        withView { view -> view.showLoading() }
        if (mode == Mode.CREATE) {
            createLinkedPatient(nickname, firstName, lastName, color)
        } else {
            updateLinkedPatient(nickname, firstName, lastName, color)
        }
    }

    /**
     * The pharmacy is only stored here; it is linked to the patient only after a create succeeds.
     */
    internal fun onPharmacySelected(selectedPharmacy: Pharmacy) {
        withView { view -> view.showPharmacyPanel(selectedPharmacy) }
        this.selectedPharmacy = selectedPharmacy
    }

    private fun createLinkedPatient(
        nickname: String,
        firstName: String,
        lastName: String,
        color: String
    ) {
        // Builds a new Patient from the raw field values and the held birth date rather than
        // reusing the blank one.
        execute(
            createLinkedPatientUseCase.prepare(Patient(firstName, lastName, nickname, color, birthDate)),
            AddLinkedPatientSubscriber()
        )
    }

    private fun validFields(nickname: String, firstName: String, lastName: String): Boolean {
        // Kotlin's infix and evaluates both sides, so every check runs: empty first and last names
        // with a 25-character nickname show all three errors at once.
        return (validator.required(firstName) { view -> view.showEmptyFirstNameError() } and
                validator.required(lastName) { view -> view.showEmptyLastNameError() } and
                validator.length(nickname, 20) {
                    view -> view.showNicknameTooLongError()
                })
    }

    override fun getScreenName() = "EditFamilyMember"

    fun onColorPickerClicked() {
        withView { view -> view.navigateToColorPicker() }
    }

    fun setBadgeColor(color: String) {
        withView { view -> view.setBadge(color) }
    }

    fun setBirthDate(birthDate: LocalDate) {
        this.birthDate = birthDate
        withView { view -> view.setBirthday(birthDate) }
    }

    fun onBirthDateClicked() {
        // With no date chosen yet the picker opens on 1 January 1975.
        withView { view ->
            view.showBirthdayDatePicker(birthDate ?: LocalDate.of(1975, Month.JANUARY, 1))
        }
    }

    internal fun onPharmacyClicked() {
        withView { view -> view.choosePharmacyForPatient(patient.patientKey, patient.preferredPharmacyKey) }
    }

    companion object

    private enum class Mode {
        CREATE, UPDATE
    }

    /**
     * Fired when we add a linked patient. If no pharmacy was selected, return to the
     * account screen, otherwise proceed to link the patient with the selected pharmacy.
     */
    private inner class AddLinkedPatientSubscriber : BaseSubscriber<Patient>() {
        override fun getPresenter(): BasePresenter<*> = this@EditFamilyMemberPresenter

        public override fun onNext(patient: Patient) {
            super.onNext(patient)
            // Adopts the created patient, whose key the pharmacy link and any later update need,
            // and switches to update mode.
            this@EditFamilyMemberPresenter.patient = patient
            mode = Mode.UPDATE
            Timber.d("Add Linked Patient successful, patient key is [%s].", patient.patientKey)
            withEventTracker { tracker -> tracker.trackPatientEvent("addFamilyMember", patient.trackingId) }
            if (selectedPharmacy != null) {
                // Keeps the loading indicator up until the pharmacy link finishes and that
                // subscriber navigates away.
                shouldFinish = true
                setPreferredPharmacyForPatientUseCase.prepare(patient.patientKey, selectedPharmacy!!.pharmacyKey)
                execute(setPreferredPharmacyForPatientUseCase, SetPreferredPharmacySubscriber())
            } else {
                withView { view -> view.navigateToAccount() }
            }
        }

        /**
         * Skips hiding loading while a pharmacy link is pending.
         */
        override fun tryHideLoading() {
            if (!shouldFinish) {
                super.tryHideLoading()
            }
        }
    }

    private inner class DeleteFamilyMemberSubscriber : BaseSubscriber<Patient>() {
        override fun getPresenter(): BasePresenter<*> = this@EditFamilyMemberPresenter

        override fun onNext(patient: Patient) {
            super.onNext(patient)
            Timber.d("Delete Linked Patient successful.")
            withEventTracker { tracker -> tracker.trackPatientEvent("removeFamilyMember", patient.trackingId) }
            withView { view -> view.navigateToAccount() }
        }
    }

    private inner class UpdateLinkedPatientSubscriber : BaseSubscriber<Void>() {
        override fun getPresenter(): BasePresenter<*> = this@EditFamilyMemberPresenter

        override fun onNext(ignore: Void?) {
            super.onNext(ignore)
            Timber.d("Update Linked Patient successful.")
            withEventTracker { tracker -> tracker.trackPatientEvent("updateFamilyMember", patient.trackingId) }
            withView { view -> view.navigateToAccount() }
        }
    }

    private inner class SetPreferredPharmacySubscriber : BaseSubscriber<Void>() {

        override fun getPresenter(): BasePresenter<*> = this@EditFamilyMemberPresenter

        /**
         * Shows the error to the user; onNext is not reached, so no navigation happens.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            showErrorMessage(exception)
        }

        override fun onNext(element: Void?) {
            super.onNext(element)
            Timber.d(
                "Successfully linked patient key [%s] with pharmacy [%s].", patient.patientKey,
                selectedPharmacy!!.pharmacyKey
            )
            withEventTracker { tracker -> tracker.trackPatientWithPharmacyEvent("familyMemberPharmacySet", patient.trackingId, selectedPharmacy!!) }
            // shouldFinish is only set by AddLinkedPatientSubscriber, so this is the step that
            // leaves the screen after a create with a pharmacy.
            if (shouldFinish) {
                withView { view -> view.navigateToAccount() }
            }
        }
    }
}
