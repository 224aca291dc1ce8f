/*
 * Builds the Intent that opens ShoppingActivity and makes the caller set extras in a fixed order:
 * patient, pharmacy, phone, pickupTime, then postShoppingScreen. Each step stores a value in the
 * shared Bundler and returns the next stage's inner class, so build can be reached only after all
 * five are set. AllSet may also add shouldDisplayNoRefillsMessage. The keys match those read by
 * the extra injector, and patient and pharmacy are wrapped with Parceler. build copies the bundle
 * into the intent created in init.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

class `ShoppingActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent
    private val bundler: Bundler

    init {
        intent = Intent(context, ShoppingActivity::class.java)
        bundler = Bundler.create()
    }

    fun patient(patient: Patient?): AfterSettingPatient {
        bundler.put("patient", Parcels.wrap(patient))
        return AfterSettingPatient()
    }

    inner class AfterSettingPharmacy {
        fun phone(phone: String?): AfterSettingPhone {
            bundler.put("phone", phone)
            return AfterSettingPhone()
        }
    }

    inner class AfterSettingPatient {
        fun pharmacy(pharmacy: Pharmacy?): AfterSettingPharmacy {
            bundler.put("pharmacy", Parcels.wrap(pharmacy))
            return AfterSettingPharmacy()
        }
    }

    inner class AfterSettingPhone {
        fun pickupTime(pickupTime: LocalDateTime?): AfterSettingPickupTime {
            bundler.put("pickupTime", pickupTime)
            return AfterSettingPickupTime()
        }
    }

    inner class AfterSettingPickupTime {
        fun postShoppingScreen(postShoppingScreen: ShoppingActivity.PostShoppingScreen?): AllSet {
            bundler.put("postShoppingScreen", postShoppingScreen)
            return AllSet()
        }
    }

    inner class AllSet {
        fun shouldDisplayNoRefillsMessage(shouldDisplayNoRefillsMessage: Boolean): AllSet {
            bundler.put("shouldDisplayNoRefillsMessage", shouldDisplayNoRefillsMessage)
            return this
        }

        /**
         * Calling build again on the same builder returns the same Intent instance, with the
         * bundle's extras added to it once more.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
