/*
 * Drives the prescription history screen. When the view is created, it is set up with the optional
 * prescription, and the history use case runs for the patient, their pharmacy and that
 * prescription. The inner subscriber receives the results and forwards the list to the view.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history

import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class PrescriptionHistoryPresenter(private val getPrescriptionHistoryUseCase: GetPrescriptionHistoryUseCase,
                                   private val patient: Patient,
                                   private val prescription: Prescription?,
                                   patientPharmacy: PatientPharmacy) : LoadDataBasePresenter<PrescriptionHistoryView>() {

    /**
     * Only the pharmacy is kept from the PatientPharmacy, and it is read once at construction.
     */
    private val pharmacy: Pharmacy = patientPharmacy.pharmacy

    override fun getScreenName(): String {
        return "PrescriptionHistory"
    }

    override fun onViewCreated(view: PrescriptionHistoryView) {
        super.onViewCreated(view)
        // The view is set up before the request starts, so it is ready before any result arrives.
        view.setupView(prescription)
        // The prescription may be null here and is passed to the use case unchanged.
        execute(getPrescriptionHistoryUseCase.prepare(patient, pharmacy, prescription), GetPrescriptionHistorySubscriber())
    }

    private inner class GetPrescriptionHistorySubscriber : BaseSubscriber<List<PrescriptionHistory>>(this@PrescriptionHistoryPresenter) {

        override fun onNext(prescriptionHistoryList: List<PrescriptionHistory>) {
            super.onNext(prescriptionHistoryList)
            // The list is delivered through withView rather than through a stored view reference.
            withView { it.setPrescriptionHistoryList(prescriptionHistoryList) }
        }
    }
}
