/*
 * Records the isMyPharmacy flag in a Bundler under the key the extra injector reads, next to an
 * Intent aimed at the fragment class, and returns an inner step type that declares no members.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `PharmacyDetailsFragment$$IntentBuilder`(context: Context) {

    private val bundler = Bundler.create()

    private val intent = Intent(context, PharmacyDetailsFragment::class.java)

    fun isMyPharmacy(isMyPharmacy: Boolean): AfterSettingIsMyPharmacy {
        bundler.put("isMyPharmacy", isMyPharmacy)
        return AfterSettingIsMyPharmacy()
    }

    inner class AfterSettingIsMyPharmacy {

    }
}
