/*
 * Lists what the local prescription presenter can ask of its screen: show the patient and
 * prescription, show or hide removal, flag an empty product name, and close after a create, an
 * update or a cancel.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface LocalPrescriptionView extends LoadDataView {

    void terminateUpdate();

    void hideDeleteButton();

    void terminateCreate(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy);

    void cancel();

    void showEmptyProductNameError();

    void setupPrescription(Prescription prescription);

    void showDeleteButton();

    void setupPatient(Patient patient);
}
