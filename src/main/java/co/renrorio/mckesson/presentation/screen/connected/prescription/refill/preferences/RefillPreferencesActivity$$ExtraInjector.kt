/*
 * Copies the refill preferences inputs from the launch source into RefillPreferencesActivity
 * through a Dart finder, unwrapping each Parceler parcel. Patient, prescription, prescriptionList
 * and patientPharmacy are required and are read in that order. A missing one throws
 * IllegalStateException, so the fields after it stay unset. Schedule is optional and is skipped
 * when absent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.os.Parcelable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.Dart

import org.parceler.Parcels

class `RefillPreferencesActivity$$ExtraInjector` {
  companion object {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: RefillPreferencesActivity, source: Any?) {
      val patientExtra = finder.getExtra(source, "patient")
      if (patientExtra == null) {
        throw IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      // Each required extra is cast to Parcelable before unwrapping. It must have been stored with
      // Parcels.wrap, as the intent builder does, and a value of another type fails with
      // ClassCastException.
      target.patient = Parcels.unwrap<Patient>(patientExtra as Parcelable)
      val prescriptionExtra = finder.getExtra(source, "prescription")
      if (prescriptionExtra == null) {
        throw IllegalStateException("Required extra with key 'prescription' for field 'prescription' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      target.prescription = Parcels.unwrap<Prescription>(prescriptionExtra as Parcelable)
      val prescriptionListExtra = finder.getExtra(source, "prescriptionList")
      if (prescriptionListExtra == null) {
        throw IllegalStateException("Required extra with key 'prescriptionList' for field 'prescriptionList' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      // The "prescriptionList" key holds a ReminderPrescriptions object.
      target.prescriptionList = Parcels.unwrap<ReminderPrescriptions>(prescriptionListExtra as Parcelable)
      val patientPharmacyExtra = finder.getExtra(source, "patientPharmacy")
      if (patientPharmacyExtra == null) {
        throw IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      target.patientPharmacy = Parcels.unwrap<PatientPharmacy>(patientPharmacyExtra as Parcelable)
      // The schedule extra is optional
      val scheduleExtra = finder.getExtra(source, "schedule")
      // When no schedule extra is present, the field keeps its current value, which is null by
      // default in the activity.
      if (scheduleExtra != null) {
        target.schedule = Parcels.unwrap<Schedule>(scheduleExtra as Parcelable)
      }
    }
  }
}
