/*
 * Contract the presenter uses to drive the prescription screen: it calls setupPatient and
 * setupPrescription once the view is created, and navigateToRefill when a refill is requested. The
 * fragment implements each method.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface PrescriptionView extends LoadDataView {

    void setupPatient(Patient patient);
    void setupPrescription(Prescription prescription);

    void navigateToRefill(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy);

}
