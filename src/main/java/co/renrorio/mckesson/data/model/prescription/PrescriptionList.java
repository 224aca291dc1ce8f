package co.renrorio.mckesson.data.model.prescription;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import java.util.ArrayList;

/**
 * The prescriptions of one patient at one of their pharmacies. The API sends the list alone; the
 * patient and the patient pharmacy are set once it is loaded.
 */
public class PrescriptionList extends ArrayList<Prescription> {

    private transient Patient patient;
    private transient PatientPharmacy patientPharmacy;

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public PatientPharmacy getPatientPharmacy() {
        return patientPharmacy;
    }

    public void setPatientPharmacy(PatientPharmacy patientPharmacy) {
        this.patientPharmacy = patientPharmacy;
    }
}
