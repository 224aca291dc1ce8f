package co.renrorio.mckesson.data.model.account;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;

import java.util.ArrayList;

/**
 * The history actions of one patient at one pharmacy. The API sends the list alone; the patient
 * and the pharmacy are set once it is loaded.
 */
public class HistoryActionList extends ArrayList<HistoryAction> {

    private transient Patient patient;
    private transient Pharmacy pharmacy;

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }
}
