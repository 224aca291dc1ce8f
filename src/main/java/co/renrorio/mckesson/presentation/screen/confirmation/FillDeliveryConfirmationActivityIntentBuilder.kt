/*
 * Builds the launch intent for FillDeliveryConfirmationActivity as a chain of stage types, each
 * exposing only the next setter, so build can be reached only after the address, the delivery
 * period and the pharmacy are all set.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `FillDeliveryConfirmationActivity$$IntentBuilder`(context: Context) {

  /**
   * One bundler and one intent are shared by all stages.
   */
  private val bundler = Bundler.create()

  private val intent = Intent(context, FillDeliveryConfirmationActivity::class.java)

  fun address(value: String?): AfterSettingAddress {
    bundler.put("address", value)
    return AfterSettingAddress()
  }

  inner class AfterSettingAddress {

    /**
     * Null is accepted here, but the injector throws when the extra it reads is null.
     */
    fun deliveryPeriod(value: DateTimePeriod?): AfterSettingDeliveryPeriod {
      bundler.put("deliveryPeriod", value)
      return AfterSettingDeliveryPeriod()
    }
  }

  inner class AfterSettingDeliveryPeriod {

    fun pharmacy(value: Pharmacy?): AllSet {
      bundler.put("pharmacy", Parcels.wrap(value))
      return AllSet()
    }
  }

  inner class AllSet {

    fun build(): Intent {
      // The bundle is copied into the same intent each time, so repeated build calls return the
      // same instance.
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
