package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * Builds the Intent that launches HistoryActivity.
 */
class `HistoryActivity$$IntentBuilder`(context: Context) {

    /* Properties */

    private var intent: Intent = Intent(context, HistoryActivity::class.java)
    private var bundler: Bundler = Bundler.create()

    /* Operations */

    /**
     * Build the Intent for launching the activity with the collected extras.
     */
    fun build(): Intent {
        // Whatever extras were gathered in the bundler are copied into the intent. With none
        // gathered, the intent only targets HistoryActivity.
        intent.putExtras(bundler.get())
        return intent
    }
}
