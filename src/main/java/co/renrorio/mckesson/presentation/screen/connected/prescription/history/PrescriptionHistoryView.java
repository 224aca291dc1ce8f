/*
 * Callbacks for the history screen: setupView builds the list for one prescription, and
 * setPrescriptionHistoryList fills it, which the fragment only accepts after setupView.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface PrescriptionHistoryView extends LoadDataView {
    void setPrescriptionHistoryList(List<PrescriptionHistory> prescriptionHistoryList);

    void setupView(Prescription prescription);
}
