/*
 * Is the contract that MessagesPresenter drives: it shows the message list and the empty state,
 * refreshes the unread badge, and navigates to the refill, preferences, MedSync, detail, loyalty
 * and voucher screens.
 */
package co.renrorio.mckesson.presentation.screen.connected.message

import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.presentation.view.LoadDataView

interface MessagesView : LoadDataView {

    fun displayMessages(messages: List<Message>)

    fun navigateToRefillPrescription(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription)

    fun navigateToMedSync(message: Message)

    fun navigateToMessageDetailsView(message: Message)

    fun navigateToMessageDetailGenericView(message: Message)

    fun navigateToRefillPreferences(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription)

    fun navigateToLoyaltyTab()

    /**
     * Receives the unread count that the presenter reads from the repository when the screen
     * pauses.
     */
    fun updateBadgeCount(unreadCount: Int)

    fun displayEmptyViewIfNoItem()

    fun navigateToVoucherDetails(voucher: Voucher)
}
