/*
 * Builds the Intent that opens ScheduleConfirmationActivity. Prescription must be set first and
 * schedule second, each wrapped with Parcels.wrap into a shared Bundler, before the AllSet step
 * exposes build. This order differs from the injector's read order, which does not matter because
 * extras are found by key.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `ScheduleConfirmationActivity$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, ScheduleConfirmationActivity::class.java)
    private val bundler = Bundler.create()

    fun prescription(prescription: Prescription) =
            bundler.put("prescription", Parcels.wrap(prescription)).let { AfterSettingPrescription() }

    inner class AfterSettingPrescription {
        fun schedule(schedule: Schedule) =
                bundler.put("schedule", Parcels.wrap(schedule)).let { AllSet() }
    }

    inner class AllSet {
        /**
         * Copies the bundled extras into this builder's single Intent and returns that same object
         * on every call.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
