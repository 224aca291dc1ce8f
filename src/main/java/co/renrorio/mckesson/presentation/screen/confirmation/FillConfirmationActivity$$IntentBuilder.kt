/*
 * Builds the Intent for FillConfirmationActivity in two enforced steps, pharmacy and then pickup,
 * before AllSet exposes build. Both steps write into the outer instance's single intent and
 * bundler.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

class `FillConfirmationActivity$$IntentBuilder`(context : Context) {
    private val intent : Intent = Intent(context, FillConfirmationActivity::class.java)
    private val bundler : Bundler = Bundler.create()

    fun pharmacy(pharmacy : Pharmacy) : AfterSettingPharmacy {
        // The Pharmacy is stored through Parceler's wrapper, and the extra injector unwraps it
        // with Parcels.unwrap.
        bundler.put("pharmacy", Parcels.wrap(pharmacy))
        return AfterSettingPharmacy()
    }

    inner class AfterSettingPharmacy {
        fun pickup(pickup : LocalDateTime) : AllSet {
            bundler.put("pickup", pickup)
            return AllSet()
        }
    }

    inner class AllSet {
        fun build() : Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
