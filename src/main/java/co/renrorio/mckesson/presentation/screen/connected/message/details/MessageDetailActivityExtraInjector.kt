/*
 * Fills MessageDetailActivity.message from the "message" extra, which must hold a Parceler-wrapped
 * Message such as the one MessageDetailActivity$$IntentBuilder stores. The finder pulls that extra
 * out of the given source.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details

import android.os.Parcelable
import co.renrorio.mckesson.data.model.message.Message
import com.f2prateek.dart.Dart
import org.parceler.Parcels

/**
 * Injects the extras into {@link co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity}.
 */
public class `MessageDetailActivity$$ExtraInjector` {

  companion object {
    @JvmStatic
    public fun inject(finder: Dart.Finder, target: co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity, source: Any) {
      val extraKey = "message"
      val extraField = "message"
      val extraValue = finder.getExtra(source, extraKey)
      // A missing extra raises an error instead of leaving the field unset. A value that is not
      // Parcelable fails at the cast below.
      if (extraValue == null) {
        throw IllegalStateException("Required extra with key '${extraKey}' for field '${extraField}' was not found. If this extra is optional add '@Nullable' annotation.")
      } else {
        target.message = Parcels.unwrap<Message>(extraValue as Parcelable)
      }
    }
  }
}
