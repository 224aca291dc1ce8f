/*
 * Fills a DeliveryConfirmationActivity's address, deliveryPeriod and shouldDisplayNoRefillsMessage
 * from extras under keys of the same names, in that order. A missing key throws
 * IllegalStateException, leaving any fields read before it already assigned, and a value of the
 * wrong type makes its cast throw ClassCastException.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

import com.f2prateek.dart.Dart

object `DeliveryConfirmationActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder : Dart.Finder, target : DeliveryConfirmationActivity, source : Any) {
        val extra = finder.getExtra(source, "address")
        if (extra == null) throw IllegalStateException("Required extra with key 'address' for field 'address' was not found. If this extra is optional add '@Nullable' annotation.")
        target.address = extra as String
        val extra1 = finder.getExtra(source, "deliveryPeriod")
        if (extra1 == null) throw IllegalStateException("Required extra with key 'deliveryPeriod' for field 'deliveryPeriod' was not found. If this extra is optional add '@Nullable' annotation.")
        target.deliveryPeriod = extra1 as DateTimePeriod
        val extra2 = finder.getExtra(source, "shouldDisplayNoRefillsMessage")
        if (extra2 == null) throw IllegalStateException("Required extra with key 'shouldDisplayNoRefillsMessage' for field 'shouldDisplayNoRefillsMessage' was not found. If this extra is optional add '@Nullable' annotation.")
        // A false value is still a present extra, so only an absent key throws here.
        target.shouldDisplayNoRefillsMessage = extra2 as Boolean
    }
}
