/*
 * Builds the Intent that starts MedsyncRegisterActivity in steps. patient() stores the
 * Parceler-wrapped patient and returns AfterSettingPatient. Its pharmacy() stores the pharmacy and
 * returns AllSet, whose build() copies both extras into the intent under the keys
 * MedsyncRegisterActivity$$ExtraInjector requires.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `MedsyncRegisterActivity$$IntentBuilder`(
  context: Context) {
  private val bundler = Bundler.create()

  private val intent = Intent(context, MedsyncRegisterActivity::class.java!!)

  fun patient(patient: Patient): AfterSettingPatient {
    bundler.put("patient", Parcels.wrap(patient))
    return AfterSettingPatient()
  }

  inner class AllSet {
    fun build(): Intent {
      // The intent is a single field, so every build() call returns the same Intent instance.
      intent.putExtras(bundler.get())
      return intent
    }
  }

  inner class AfterSettingPatient {
    fun pharmacy(pharmacy: Pharmacy): AllSet {
      bundler.put("pharmacy", Parcels.wrap(pharmacy))
      return AllSet()
    }
  }
}
