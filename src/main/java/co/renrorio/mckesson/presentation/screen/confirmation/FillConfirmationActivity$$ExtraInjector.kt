/*
 * Reads the "pickup" and "pharmacy" extras into a FillConfirmationActivity, throwing
 * IllegalStateException at the first key that is absent.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.os.Parcelable

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.Dart

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

object `FillConfirmationActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder : Dart.Finder, target : FillConfirmationActivity, source : Any) {
        val extra = finder.getExtra(source, "pickup")
        if (extra == null) throw IllegalStateException("Required extra with key 'pickup' for field 'pickup' was not found. If this extra is optional add '@Nullable' annotation.")
        target.pickup = extra as LocalDateTime
        val extra1 = finder.getExtra(source, "pharmacy")
        if (extra1 == null) throw IllegalStateException("Required extra with key 'pharmacy' for field 'pharmacy' was not found. If this extra is optional add '@Nullable' annotation.")
        // The pharmacy arrives as the Parcelable wrapper made by Parcels.wrap in the intent
        // builder, so it must be unwrapped back into a Pharmacy rather than cast.
        target.pharmacy = Parcels.unwrap<Pharmacy>(extra1 as Parcelable)
    }
}
