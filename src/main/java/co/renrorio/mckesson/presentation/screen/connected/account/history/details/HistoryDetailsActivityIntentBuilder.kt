package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * The builder to create an [Intent] to start
 * [co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity] via
 * [Context.startActivity] or [Activity#startActivityForResult(Intent, int)].
 */
@Suppress("unused", "WeakerAccess")
class `HistoryDetailsActivity$$IntentBuilder`(context: Context) {

  private val bundler = Bundler.create()

  private val intent = Intent(context, HistoryDetailsActivity::class.java)

  /**
   * The key of the history action
   */
  fun actionKey(actionKey: String): AfterSettingActionKey {
    bundler.put("actionKey", actionKey)
    return AfterSettingActionKey()
  }

  /**
   * Each step class exposes only the next setter. This forces actionKey, then patient, then
   * pharmacy before build() can be reached, so every extra the injector requires is present.
   */
  inner class AfterSettingActionKey {

    /**
     * The patient the history belongs to
     */
    fun patient(patient: Patient): AfterSettingPatient {
      // Wrapped with Parceler. The injector reverses this with Parcels.unwrap.
      bundler.put("patient", Parcels.wrap(patient))
      return AfterSettingPatient()
    }

  }

  inner class AfterSettingPatient {

    /**
     * The patient's pharmacy
     */
    fun pharmacy(pharmacy: Pharmacy): AllSet {
      bundler.put("pharmacy", Parcels.wrap(pharmacy))
      return AllSet()
    }

  }

  /**
   * Build the [android.content.Intent] with all required arguments. Values will be validated on
   * target's injection
   */
  inner class AllSet {

    /**
     * Build the [Intent]
     */
    fun build(): Intent {
      // Extras go into the one Intent held by this builder, so calling build() again returns the
      // same object.
      intent.putExtras(bundler.get())
      return intent
    }

  }

}
