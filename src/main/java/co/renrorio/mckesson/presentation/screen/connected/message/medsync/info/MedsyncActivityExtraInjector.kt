/*
 * Fills MedsyncActivity.message from the "message" extra of the given source and unwraps it with
 * Parceler. A missing extra throws IllegalStateException, and the key must match the one
 * MedsyncActivity$$IntentBuilder writes.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import android.os.Parcelable

import co.renrorio.mckesson.data.model.message.Message

import com.f2prateek.dart.Dart

import org.parceler.Parcels

object `MedsyncActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, activity: MedsyncActivity, source: Any) {
        activity.message =
            Parcels.unwrap<Message>((finder.getExtra(source, "message") ?: throw IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.")) as Parcelable)
    }
}
