/*
 * Copies the pickup time, the pharmacy and the no-refills flag from a PickupConfirmationActivity
 * intent into its fields through a Dart.Finder, in that order. It throws IllegalStateException on
 * the first one that is missing, after the earlier ones are already assigned.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.os.Parcelable

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.Dart

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

object `PickupConfirmationActivity$$ExtraInjector` {

  @JvmStatic
  fun inject(finder: Dart.Finder, target: PickupConfirmationActivity, source: Any) {
    var extra: Any? = finder.getExtra(source, "pickup")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'pickup' "
          + "for field 'pickup' was not found. If this extra is optional "
          + "add '@Nullable' annotation.")
    }
    target.pickup = extra as LocalDateTime

    extra = finder.getExtra(source, "pharmacy")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'pharmacy' "
          + "for field 'pharmacy' was not found. If this extra is optional "
          + "add '@Nullable' annotation.")
    }
    // The pharmacy is stored as a Parceler wrapper, so it is cast to Parcelable and unwrapped; any
    // other type throws ClassCastException.
    target.pharmacy = Parcels.unwrap<Pharmacy>(extra as Parcelable) 

    // The Boolean flag is also required: an intent without it throws rather than falling back to
    // the field's false default.
    extra = finder.getExtra(source, "shouldDisplayNoRefillsMessage")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'shouldDisplayNoRefillsMessage' "
          + "for field 'shouldDisplayNoRefillsMessage' was not found. If this extra is optional "
          + "add '@Nullable' annotation.")
    }
    target.shouldDisplayNoRefillsMessage = extra as Boolean
  }
}
