/*
 * Builds an Intent that opens MainActivity, collecting extras in a Bundler; chain mainMenuTarget
 * calls, then call build to attach the bundle.
 */
package co.renrorio.mckesson.presentation.screen.connected

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget

import com.f2prateek.dart.henson.Bundler

class `MainActivity$$IntentBuilder`(context: Context) {

    private val intent: Intent
    private val bundler: Bundler

    init {
        bundler = Bundler.create()
        intent = Intent(context, MainActivity::class.java)
    }

    fun mainMenuTarget(mainMenuTarget: MainMenuTarget?): `MainActivity$$IntentBuilder` {
        bundler.put("mainMenuTarget", mainMenuTarget)
        return this
    }

    fun build(): Intent {
        // Every build call adds the bundled extras to the one held Intent and returns that same
        // instance.
        intent.putExtras(bundler.get())
        return intent
    }
}
