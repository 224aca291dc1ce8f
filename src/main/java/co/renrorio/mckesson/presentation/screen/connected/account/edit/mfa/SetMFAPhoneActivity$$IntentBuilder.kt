/*
 * Builds the Intent that opens SetMFAPhoneActivity; build() copies whatever the Bundler holds into
 * the intent's extras and returns that same intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `SetMFAPhoneActivity$$IntentBuilder`(
    context: Context
) {
    private val bundler: Bundler = Bundler.create()
    private val intent: Intent = Intent(context, SetMFAPhoneActivity::class.java)
    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
