/*
 * Builds the Intent that opens MessageDetailsGenericActivity: the constructor fixes the target
 * class, message() wraps the Message with Parceler under the key the injector reads, and only the
 * returned AllSet can build, so message must be supplied first.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.generic

import android.content.Context
import android.content.Intent
import co.renrorio.mckesson.data.model.message.Message
import com.f2prateek.dart.henson.Bundler
import org.parceler.Parcels

class `MessageDetailsGenericActivity$$IntentBuilder` {
    private final val intent: Intent
    private final val bundler: Bundler

    public constructor(context: Context) {
        bundler = Bundler.create()
        intent = Intent(context, MessageDetailsGenericActivity::class.java)
    }

    public fun message(message: Message?): AllSet {
        bundler.put("message", Parcels.wrap(message))
        return AllSet()
    }

    public inner class AllSet {
        public fun build(): Intent {
            // Extras are copied from the bundler only here, so values put after build are not in
            // the returned Intent.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
