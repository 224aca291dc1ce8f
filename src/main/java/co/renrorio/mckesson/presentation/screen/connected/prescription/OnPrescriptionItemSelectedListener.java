/*
 * Callback contract for reporting one chosen prescription together with the patient pharmacy and
 * the patient it belongs to, all passed in a single call.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

interface OnPrescriptionItemSelectedListener {
    void onPrescriptionItemSelected(Prescription prescription, PatientPharmacy patientPharmacy, Patient patient);
}
