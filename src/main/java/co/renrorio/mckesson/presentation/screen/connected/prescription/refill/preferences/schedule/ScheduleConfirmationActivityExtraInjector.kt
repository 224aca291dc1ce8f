/*
 * Fills ScheduleConfirmationActivity's schedule and prescription from its intent, reading each by
 * key and unwrapping it with Parcels.unwrap. The keys must match those written by
 * ScheduleConfirmationActivity$$IntentBuilder. A missing schedule throws IllegalStateException
 * before prescription is read. A present value that is not Parcelable fails the cast instead.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.os.Parcelable

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.Dart

import org.parceler.Parcels

// Dart finds this class by its name.
class `ScheduleConfirmationActivity$$ExtraInjector` {
    companion object {
        @JvmStatic fun inject(finder: Dart.Finder, target: ScheduleConfirmationActivity, source: Any) {
            val extra1 = finder.getExtra(source, "schedule")
            if (extra1 == null) {
                throw IllegalStateException("Required extra with key 'schedule' for field 'schedule' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.schedule = Parcels.unwrap<Schedule>(extra1 as Parcelable?)
            val extra2 = finder.getExtra(source, "prescription")
            if (extra2 == null) {
                throw IllegalStateException("Required extra with key 'prescription' for field 'prescription' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.prescription = Parcels.unwrap<Prescription>(extra2 as Parcelable?)
        }
    }
}
