package co.renrorio.mckesson.presentation.screen.connected.message.details.base

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.view.LoadDataView
import org.threeten.bp.temporal.TemporalAccessor

/**
 * Base class for message details view.
 */
interface BaseMessageDetailView : LoadDataView {

    /**
     * Set title TextView's text.
     * @param text The text to be set.
     */
    fun setTitle(text: String)

    /**
     * Set pick up time TextView's text.
     * @param zonedDateTime The time.
     */
    fun setPickUpTimeTitle(zonedDateTime: TemporalAccessor?)

    /**
     * Set footer TextView's text.
     * @param text The text to be set.
     */
    fun setFooterText(text: String)

    /**
     * Set pickup time subtitle TextView's text.
     * @param zonedDateTime The time.
     */
    fun setPickUpTimeSubtitle(zonedDateTime: TemporalAccessor)

    /**
     * Set pharmacy TextView's text.
     * @param text The text to be set.
     */
    fun setPharmacyName(text: String)

    /**
     * Set pharmacy address TextView's text.
     * @param text The text to be set.
     */
    fun setPharmacyAddress(text: String)

    /**
     * Set pharmacy badge ImageView's drawable.
     * @param drawableResource The drawable resource.
     */
    fun setPharmacyBadge(drawableResource: Int)

    /**
     * Set action button TextView's text.
     * @param text The text to be set.
     */
    fun setActionButtonText(text: String)

    /**
     * Set the visibility of action button.
     * @param visible True if the button is visible, else false.
     */
    fun setActionButtonVisibility(visible: Boolean)

    /**
     * Set the visibility of pick up time subtitle view.
     * @param visible True if the subtitle view is visible, else false.
     */
    fun setPickUpTimeSubtitleVisibility(visible: Boolean)
    /**
     * Closes the screen. Used for DISMISS and for any action type the presenter does not handle.
     */
    fun dismiss()
    /**
     * Called only after the prescription fetch succeeds for a REFILL action. patientPharmacy pairs
     * the action's status with the message's linked pharmacy.
     */
    fun navigateToRefillPrescription(patient: Patient, prescription: Prescription, patientPharmacy: PatientPharmacy)
    /**
     * The presenter passes prescription.schedule as schedule, so both come from the same fetched
     * prescription.
     */
    fun navigateToEditRefillSchedule(patient: Patient, prescription: Prescription, patientPharmacy: PatientPharmacy, schedule: Schedule)
}
