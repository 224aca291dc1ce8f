/*
 * Builds the launch intent for PickupConfirmationActivity as staged calls that must run pharmacy,
 * then pickup, then the no-refills flag before build is offered.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

class `PickupConfirmationActivity$$IntentBuilder`(context: Context) {

  private val bundler = Bundler.create()

  private val intent = Intent(context, PickupConfirmationActivity::class.java)

  fun pharmacy(value: Pharmacy?): AfterSettingPharmacy {
    // The pharmacy is wrapped with Parceler so the injector can unwrap it from a Parcelable.
    bundler.put("pharmacy", Parcels.wrap(value))
    return AfterSettingPharmacy()
  }

  inner class AfterSettingPharmacy {

    /**
     * Null is accepted here, but the injector throws when the pickup extra it reads is null.
     */
    fun pickup(value: LocalDateTime?): AfterSettingPickup {
      bundler.put("pickup", value)
      return AfterSettingPickup()
    }
  }

  inner class AfterSettingPickup {

    /**
     * Takes a non-null Boolean, so the flag is always present in the bundle that build copies into
     * the shared intent.
     */
    fun shouldDisplayNoRefillsMessage(value: Boolean): AllSet {
      bundler.put("shouldDisplayNoRefillsMessage", value)
      return AllSet()
    }
  }

  inner class AllSet {

    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
