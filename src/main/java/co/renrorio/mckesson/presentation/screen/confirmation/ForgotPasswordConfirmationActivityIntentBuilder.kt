/*
 * Builds the launch intent for ForgotPasswordConfirmationActivity; the email is the only stage,
 * and build copies the bundled extras into the one intent created with the builder and returns
 * that intent.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `ForgotPasswordConfirmationActivity$$IntentBuilder`(context: Context) {

  private val bundler = Bundler.create()

  private val intent = Intent(context, ForgotPasswordConfirmationActivity::class.java)

  fun email(value: String?): AllSet {
    bundler.put("email", value)
    return AllSet()
  }

  inner class AllSet {

    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
