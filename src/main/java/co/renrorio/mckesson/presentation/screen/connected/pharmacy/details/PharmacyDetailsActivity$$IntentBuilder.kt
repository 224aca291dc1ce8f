/*
 * Builds the Intent that opens PharmacyDetailsActivity in two steps. pharmacy() wraps the value
 * with Parceler and stores it in a Bundler under "pharmacy". Only the returned AllSet can build,
 * and build copies that bundle into the intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `PharmacyDetailsActivity$$IntentBuilder`(context: Context) {
  private val intent: Intent

  private val bundler: Bundler

  init {
    intent = Intent(context, PharmacyDetailsActivity::class.java)
    bundler = Bundler.create()
  }

  fun pharmacy(pharmacy: Pharmacy?): AllSet {
    bundler.put("pharmacy", Parcels.wrap(pharmacy))
    return AllSet()
  }

  inner class AllSet {
    fun build(): Intent {
      // Every build call puts the bundle onto the same Intent instance and returns that instance.
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
