/*
 * Fills a ShoppingActivity's extras from a source through a Dart.Finder, one key at a time in the
 * order shown. Each of the five required keys throws IllegalStateException naming the key and the
 * field when it is missing, so the first absent key stops the rest from being set. pharmacy and
 * patient arrive as Parcelable and are unwrapped with Parceler, matching the Parcels.wrap calls in
 * the intent builder. The other extras are cast directly, so a wrong type throws
 * ClassCastException. shouldDisplayNoRefillsMessage is optional and keeps its prior value when
 * absent.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.os.Parcelable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.Dart

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

object `ShoppingActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: ShoppingActivity, source: Any) {
        (finder.getExtra(source, "postShoppingScreen") ?: throw IllegalStateException("Required extra with key 'postShoppingScreen' for field 'postShoppingScreen' was not found. If this extra is optional add '@Nullable' annotation.")).let { target.postShoppingScreen = it as ShoppingActivity.PostShoppingScreen }
        (finder.getExtra(source, "pharmacy") ?: throw IllegalStateException("Required extra with key 'pharmacy' for field 'pharmacy' was not found. If this extra is optional add '@Nullable' annotation.")).let { target.pharmacy = Parcels.unwrap<Pharmacy>(it as Parcelable) }
        (finder.getExtra(source, "patient") ?: throw IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.")).let { target.patient = Parcels.unwrap<Patient>(it as Parcelable) }
        (finder.getExtra(source, "phone") ?: throw IllegalStateException("Required extra with key 'phone' for field 'mPhone' was not found. If this extra is optional add '@Nullable' annotation.")).let { target.mPhone = it as String }
        (finder.getExtra(source, "pickupTime") ?: throw IllegalStateException("Required extra with key 'pickupTime' for field 'mPickupTime' was not found. If this extra is optional add '@Nullable' annotation.")).let { target.mPickupTime = it as LocalDateTime }
        (finder.getExtra(source, "shouldDisplayNoRefillsMessage"))?.let { target.shouldDisplayNoRefillsMessage = it as Boolean }
    }
}
