/*
 * Lists the operations the history presenter calls on its screen: setting up the list, adding
 * history batches as they arrive, and opening details.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * View for History screen.
 */
interface HistoryView : LoadDataView {

    /**
     * Setup view
     */
    fun setupView(patients: List<Patient>)

    /**
     * Add history actions to recycler view.
     */
    fun addHistoryActionList(historyActions: HistoryActionList)

    /**
     * Opens the details screen for one action together with its patient and pharmacy.
     */
    fun navigateToHistoryDetails(actionKey: String, patient: Patient, pharmacy: Pharmacy)
}
