/*
 * Builds the launch Intent for RefillPreferencesActivity as a chain of step classes. The chain
 * forces the order patient, patientPharmacy, prescription, prescriptionList before build can be
 * reached. Each step wraps its value with Parceler into the outer builder's single Bundler. Every
 * step class is inner, so all of them share that bundler and intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `RefillPreferencesActivity$$IntentBuilder`(context: Context) {
  private val intent: Intent

  private val bundler: Bundler

  init {
    intent = Intent(context, RefillPreferencesActivity::class.java)
    bundler = Bundler.create()
  }

  fun patient(patient: Patient?): AfterSettingPatient {
    bundler.put("patient", Parcels.wrap(patient))
    return AfterSettingPatient()
  }

  inner class AfterSettingPatient {
    fun patientPharmacy(patientPharmacy: PatientPharmacy?): AfterSettingPatientPharmacy {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy))
      return AfterSettingPatientPharmacy()
    }
  }

  inner class AfterSettingPatientPharmacy {
    fun prescription(prescription: Prescription?): AfterSettingPrescription {
      bundler.put("prescription", Parcels.wrap(prescription))
      return AfterSettingPrescription()
    }
  }

  inner class AfterSettingPrescription {
    fun prescriptionList(prescriptionList: ReminderPrescriptions?): AllSet {
      bundler.put("prescriptionList", Parcels.wrap(prescriptionList))
      return AllSet()
    }
  }

  /**
   * Schedule is optional at this final step and may be set any number of times. Each call writes
   * under the same "schedule" key.
   */
  inner class AllSet {
    fun schedule(schedule: Schedule?): AllSet {
      bundler.put("schedule", Parcels.wrap(schedule))
      return this
    }

    fun build(): Intent {
      // The collected bundle is copied into the intent only when build is called.
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
