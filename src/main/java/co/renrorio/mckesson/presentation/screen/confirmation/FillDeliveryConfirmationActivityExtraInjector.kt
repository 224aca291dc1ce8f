/*
 * Copies the three required extras of a FillDeliveryConfirmationActivity intent into its
 * @InjectExtra fields through a Dart.Finder, checking each one for null before casting it.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.os.Parcelable

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

import com.f2prateek.dart.Dart

import org.parceler.Parcels

object `FillDeliveryConfirmationActivity$$ExtraInjector` {

  @JvmStatic
  fun inject(finder: Dart.Finder, target: FillDeliveryConfirmationActivity, source: Any) {
    // Each key is read, null-checked and assigned before the next key is read, so a missing later
    // key throws after the earlier fields have already been set.
    var extra: Any? = finder.getExtra(source, "deliveryPeriod")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'deliveryPeriod' "
          + "for field 'deliveryPeriod' was not found. If this extra is optional "
          + "add '@Nullable' annotation.")
    }
    target.deliveryPeriod = extra as DateTimePeriod

    extra = finder.getExtra(source, "address")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'address' "
          + "for field 'address' was not found. If this extra is optional "
          + "add '@Nullable' annotation.")
    }
    target.address = extra as String

    extra = finder.getExtra(source, "pharmacy")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'pharmacy' "
          + "for field 'pharmacy' was not found. If this extra is optional "
          + "add '@Nullable' annotation.")
    }
    // The pharmacy travels as a Parceler wrapper, so it is cast to Parcelable and unwrapped; a
    // value of any other type throws ClassCastException.
    target.pharmacy = Parcels.unwrap<Pharmacy>(extra as Parcelable) 
  }
}
