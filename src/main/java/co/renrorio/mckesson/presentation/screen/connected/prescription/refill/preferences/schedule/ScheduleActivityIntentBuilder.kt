/*
 * Builds the Intent that starts ScheduleActivity as a fixed chain. Each setter stores one model,
 * wrapped with Parcels.wrap, in a shared Bundler and returns an object offering only the next
 * setter. So patient, prescription, patientPharmacy and schedule must be given in that order
 * before build is reachable.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `ScheduleActivity$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, ScheduleActivity::class.java)
    private val bundler = Bundler.create()

    fun patient(patient: Patient) = bundler.put("patient", Parcels.wrap(patient)).let { AfterSettingPatient() }

    inner class AfterSettingPatient {
        fun prescription(prescription: Prescription) =
                bundler.put("prescription", Parcels.wrap(prescription)).let { AfterSettingPrescription() }
    }

    inner class AfterSettingPrescription {
        fun patientPharmacy(patientPharmacy: PatientPharmacy) =
                bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy)).let { AfterSettingPatientPharmacy() }
    }

    inner class AfterSettingPatientPharmacy {
        fun schedule(schedule: Schedule) = bundler.put("schedule", Parcels.wrap(schedule)).let { AllSet() }
    }

    inner class AllSet {
        /**
         * Copies the collected extras into the one Intent this builder holds and returns it, so
         * calling build again hands back the same Intent object.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
