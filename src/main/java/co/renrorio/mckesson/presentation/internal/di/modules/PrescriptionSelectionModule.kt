package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.helper.Lists2
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription

import com.google.common.base.Preconditions

/**
 * A module providing the patient, the selected prescriptions and the patient pharmacy.
 */
class PrescriptionSelectionModule(
    patient: Patient,
    selectedPrescriptions: List<Prescription?>?,
    patientPharmacy: PatientPharmacy
) :
    ConnectedModule() {
    private val patient: Patient
    private val selectedPrescriptions: List<Prescription?>
    private val patientPharmacy: PatientPharmacy
    fun providePatient(): Patient {
        return patient
    }

    fun provideSelectedPrescriptions(): List<Prescription?> {
        return selectedPrescriptions
    }

    fun providePatientPharmacy(): PatientPharmacy {
        return patientPharmacy
    }

    /**
     * Checks that the patient and the patient pharmacy are set and copies the selected prescriptions.
     */
    init {
        // Only patient and pharmacy are checked; selected prescriptions may be null.
        Preconditions.checkNotNull(patient, "Patient must be set.")
        // The nullable parameter becomes the non-null list that provideSelectedPrescriptions
        // returns. What a null input yields depends on Lists2.
        this.selectedPrescriptions = Lists2.newArrayList(selectedPrescriptions)
        Preconditions.checkNotNull(patientPharmacy, "Patient pharmacy must be set.")
        this.patient = patient
        this.patientPharmacy = patientPharmacy
    }
}
