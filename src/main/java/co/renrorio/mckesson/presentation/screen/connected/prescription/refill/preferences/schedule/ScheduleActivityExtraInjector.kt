/*
 * Copies the four required extras of a ScheduleActivity intent into the activity's fields. Each
 * extra is looked up by its string key, unwrapped from its Parceler wrapper and assigned. The keys
 * must match those written by ScheduleActivity$$IntentBuilder. Extras are read in a fixed order,
 * and the first missing one stops the method with an IllegalStateException. Fields read before it
 * stay assigned and later ones stay unassigned.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.os.Parcelable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.Dart

import org.parceler.Parcels

// Dart finds this class by its name.
class `ScheduleActivity$$ExtraInjector` {
    companion object {
        @JvmStatic fun inject(finder: Dart.Finder, target: ScheduleActivity, source: Any) {
            val extra1 = finder.getExtra(source, "patient")
            if (extra1 == null) {
                throw IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            // The nullable cast passes null through, but a present value of another type throws
            // ClassCastException instead of the missing-extra error. Parcels.unwrap then returns
            // the Patient held inside the wrapper.
            target.patient = Parcels.unwrap<Patient>(extra1 as Parcelable?)
            val extra2 = finder.getExtra(source, "prescription")
            if (extra2 == null) {
                throw IllegalStateException("Required extra with key 'prescription' for field 'prescription' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.prescription = Parcels.unwrap<Prescription>(extra2 as Parcelable?)
            val extra3 = finder.getExtra(source, "patientPharmacy")
            if (extra3 == null) {
                throw IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.patientPharmacy = Parcels.unwrap<PatientPharmacy>(extra3 as Parcelable?)
            val extra4 = finder.getExtra(source, "schedule")
            if (extra4 == null) {
                throw IllegalStateException("Required extra with key 'schedule' for field 'schedule' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.schedule = Parcels.unwrap<Schedule>(extra4 as Parcelable?)
        }
    }
}
