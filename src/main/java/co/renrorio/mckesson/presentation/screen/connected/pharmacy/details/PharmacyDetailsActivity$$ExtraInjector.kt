/*
 * Reads the required "pharmacy" extra from the source through a Dart finder and unwraps the
 * Parceler parcel into PharmacyDetailsActivity.pharmacy. If the extra is missing, it throws
 * IllegalStateException instead.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.os.Parcelable

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.Dart

import org.parceler.Parcels

class `PharmacyDetailsActivity$$ExtraInjector` {
  companion object {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: PharmacyDetailsActivity, source: Any?) {
      val pharmacyExtra = finder.getExtra(source, "pharmacy")
      if (pharmacyExtra == null) {
        throw IllegalStateException("Required extra with key 'pharmacy' for field 'pharmacy' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      // The cast expects the extra to have been stored with Parcels.wrap, as the matching intent
      // builder does.
      target.pharmacy = Parcels.unwrap<Pharmacy>(pharmacyExtra as Parcelable)
    }
  }
}
