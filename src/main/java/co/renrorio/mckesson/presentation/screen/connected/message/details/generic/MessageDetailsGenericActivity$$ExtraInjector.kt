/*
 * Reads the required message extra from the source through the Dart finder, throws
 * IllegalStateException when it is absent, and stores the Parceler-unwrapped Message in the
 * activity's message field.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.generic

import android.os.Parcelable
import co.renrorio.mckesson.data.model.message.Message
import com.f2prateek.dart.Dart
import org.parceler.Parcels

object `MessageDetailsGenericActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: MessageDetailsGenericActivity, source: Any) {
        val extra: Any? = finder.getExtra(source, "message")
        if (extra == null) {
            throw IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        target.message = Parcels.unwrap<Message>(extra as Parcelable?)
    }
}
