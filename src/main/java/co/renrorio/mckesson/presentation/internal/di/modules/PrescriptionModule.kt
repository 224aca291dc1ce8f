package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription

import com.google.common.base.Preconditions

import dagger.Module
import dagger.Provides

/**
 * Module that provides the prescription provided into its constructor.
 */
@Module
class PrescriptionModule(patient: Patient,
                         private val prescription: Prescription?,
                         patientPharmacy: PatientPharmacy) : ConnectedModule() {

  private val patient: Patient
  private val patientPharmacy: PatientPharmacy

  /**
   * Patient and patientPharmacy are checked when the module is built, so a missing one fails at
   * construction rather than later at injection. prescription is left unchecked because it may be
   * null.
   */
  init {
    this.patient = Preconditions.checkNotNull(patient, "Patient must be set.")
    this.patientPharmacy = Preconditions.checkNotNull(patientPharmacy, "Patient pharmacy must be set.")
  }

  /**
   * Expose the [Patient] argument passed to the parent component on construction
   * to dependent components in the graph.
   */
  @Provides
  fun providePatient(): Patient = patient

  /**
   * Expose the [Prescription] argument passed to the parent component on construction, possibly
   * null, to dependent components in the graph.
   */
  @Provides
  fun providePrescription(): Prescription? = prescription

  /**
   * Expose the [PatientPharmacy] argument passed to the parent component on construction
   * to dependent components in the graph.
   */
  @Provides
  fun providePatientPharmacy(): PatientPharmacy = patientPharmacy
}
