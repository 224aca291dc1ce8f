/*
 * Fills a PharmacyDetailsFragment from a Dart finder source: the required "pharmacy" extra is
 * unwrapped from its Parceler Parcelable, and the required "isMyPharmacy" extra is cast to
 * Boolean.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.os.Parcelable

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.Dart

import org.parceler.Parcels

object `PharmacyDetailsFragment$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: PharmacyDetailsFragment, source: Any) {
        val pharmacyExtra = finder.getExtra(source, "pharmacy")
            ?: throw IllegalStateException("Required extra with key 'pharmacy' for field 'pharmacy' was not found. If this extra is optional add '@Nullable' annotation.")
        target.pharmacy = Parcels.unwrap<Pharmacy>(pharmacyExtra as Parcelable)
        // The pharmacy field is already assigned when this lookup runs, so a missing
        // "isMyPharmacy" key throws after the first field has been set.
        val isMyPharmacyExtra = finder.getExtra(source, "isMyPharmacy")
            ?: throw IllegalStateException("Required extra with key 'isMyPharmacy' for field 'isMyPharmacy' was not found. If this extra is optional add '@Nullable' annotation.")
        target.isMyPharmacy = isMyPharmacyExtra as Boolean
    }
}
