/*
 * Builds the Intent that starts EditAccountActivity; build copies whatever the bundler holds into
 * the intent's extras, and nothing here ever adds to the bundler.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `EditAccountActivity$$IntentBuilder`(context: Context) {

    private val bundler: Bundler

    private val intent: Intent

    init {
        bundler = Bundler.create()
        intent = Intent(context, EditAccountActivity::class.java)
    }

    fun build (): Intent {
        intent.putExtras(bundler.get())
        return intent
    }

}
