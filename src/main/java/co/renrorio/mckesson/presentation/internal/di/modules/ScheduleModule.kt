/*
 * Supplies the patient, pharmacy, prescription, optional schedule and reminder prescription list
 * used when editing a prescription schedule. The module adds no checks of its own and relies on
 * the Kotlin parameter types for null-safety.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule

/**
 * A module providing the data needed to edit a prescription schedule.
 */
class ScheduleModule(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription, schedule: Schedule?, prescriptionList: ReminderPrescriptions) :
    ConnectedModule() {
    private val patient: Patient
    private val patientPharmacy: PatientPharmacy
    private val prescription: Prescription
    private val prescriptionList: ReminderPrescriptions
    private val schedule: Schedule?


    fun providePatient(): Patient {
        return patient
    }

    fun providePatientPharmacy(): PatientPharmacy {
        return patientPharmacy
    }

    /**
     * When no schedule was given, each call builds a new empty Schedule, so two calls return
     * different instances.
     */
    fun provideSchedule(): Schedule {
        return schedule ?: Schedule()
    }

    fun providePrescription(): Prescription {
        return prescription
    }

    fun providePrescriptionList(): ReminderPrescriptions {
        // Mutates the shared list: when it is empty, the prescription is added so the list holds
        // at least that one item. Later calls find the list non-empty and add nothing.
        if (prescriptionList.list.size == 0)
            prescriptionList.list.add(prescription)
        return prescriptionList
    }

    init {
        this.patient = patient
        this.patientPharmacy = patientPharmacy
        this.schedule = schedule
        this.prescription = prescription
        this.prescriptionList = prescriptionList
    }
}
