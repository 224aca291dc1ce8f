/*
 * Builds an Intent that opens AboutActivity; build attaches the bundler's extras, and nothing in
 * this class adds any to it.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.about

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

open class `AboutActivity$$IntentBuilder`(context: Context) {

    private val bundler = Bundler.create()

    private val intent = Intent(context, AboutActivity::class.java)

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
