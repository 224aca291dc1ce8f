/*
 * Declares the calls the presenter makes on the selection screen. These cover header and list
 * setup, showing loaded or added prescriptions, the empty state, the no-selection error,
 * navigation to add a prescription, and ending the screen with a cancel or a returned selection.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface PrescriptionSelectionView extends LoadDataView {

    void setupView(String patientName);

    void showEmptyView(boolean visible);

    void initialize(List<Prescription> selection);

    void cancel();

    void addPrescription(Prescription prescription);

    void showPrescriptions(List<Prescription> prescriptions);

    void showNoPrescriptionSelectedError();

    void navigateToAddLocalPrescription(Patient patient, PatientPharmacy patientPharmacy);

    void returnSelection(List<Prescription> selection);

    void showAddButton(boolean visible);
}
