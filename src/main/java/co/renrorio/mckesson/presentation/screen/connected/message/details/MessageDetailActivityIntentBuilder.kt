/*
 * Builds the Intent that opens MessageDetailActivity. The steps are staged so that build() can
 * only be reached after message() has stored the wrapped Message under the "message" key that the
 * extra injector reads.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details

import android.content.Context
import android.content.Intent
import co.renrorio.mckesson.data.model.message.Message
import com.f2prateek.dart.henson.Bundler
import org.parceler.Parcels

/**
 * Helps create intents for
 * {@link MessageDetailActivity}.
 */
class `MessageDetailActivity$$IntentBuilder`(context: Context) {

    private val bundler: Bundler = Bundler.create()
    private val intent: Intent = Intent(context, MessageDetailActivity::class.java)


    fun message(message: Message): AllSet {
        bundler.put("message", Parcels.wrap(message))
        return AllSet()
    }

    inner class AllSet {

        /**
         * @return the intent carrying the bundled extras.
         */
        fun build(): Intent {
            // Writes into the same Intent on every call, so repeated builds return one shared
            // instance.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
