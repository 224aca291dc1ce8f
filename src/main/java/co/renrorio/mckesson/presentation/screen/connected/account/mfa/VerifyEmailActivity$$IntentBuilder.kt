package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

/**
 * The chain forces email, then password, before build is reachable. Both are required extras of
 * VerifyEmailActivity; a null one makes its extra injector throw when the activity starts.
 */
class `VerifyEmailActivity$$IntentBuilder`(context: Context) {

  private val intent = Intent(context, VerifyEmailActivity::class.java)

  private val bundler = Bundler.create()

  fun email(value: String?): AfterSettingEmail {
    bundler.put("email", value)

    return AfterSettingEmail()
  }

  inner class AfterSettingEmail {
    fun password(value: String?): AllSet {
      bundler.put("password", value)

      return AllSet()
    }
  }

  inner class AllSet {
    fun build(): Intent {
      // Copies the collected extras into the same Intent instance, which every build call returns.
      intent.putExtras(bundler.get())

      return intent
    }
  }
}
