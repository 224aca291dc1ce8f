/*
 * Builds the Intent that starts RegisterCompleteActivity. `build()` puts the Bundler's contents
 * into the intent as extras and returns the same Intent object each time.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

open class `RegisterCompleteActivity$$IntentBuilder`(context: Context) {

    private val intent: Intent
    private val bundler: Bundler

    init {
        intent = Intent(context, RegisterCompleteActivity::class.java)
        bundler = Bundler.create()
    }

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
