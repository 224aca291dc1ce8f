/*
 * Builds an Intent that targets MedsyncConfirmationActivity, with extras taken from a Bundler. No
 * setters add extras, so build only copies whatever Bundler.create() holds.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * The builder class for an intent associated with {#MedsyncConfirmationActivity}.
 */
class `MedsyncConfirmationActivity$$IntentBuilder`(context: Context) {

    private val bundler = Bundler.create()

    private val intent = Intent(context, MedsyncConfirmationActivity::class.java)


    /**
     * Every call adds the extras to, and returns, the same Intent instance.
     */
    fun build(): Intent {
        intent.putExtras(bundler.get());
        return intent;
    }
}
