/*
 * Builds the intent that starts VerifyPhoneActivity as a staged chain: isEditingAccount, then
 * phone, then optional email and password. This way build is reachable only after both required
 * extras are set.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `VerifyPhoneActivity$$IntentBuilder`(context: Context) {

  private var intent = Intent(context, VerifyPhoneActivity::class.java)

  private var bundler = Bundler.create()

  fun isEditingAccount(value: Boolean): AfterSettingIsEditingAccount {
    bundler.put("isEditingAccount", value)

    return AfterSettingIsEditingAccount()
  }

  inner class AfterSettingIsEditingAccount {
    fun phone(value: String): AllSet {
      bundler.put("phone", value)

      return AllSet()
    }
  }

  inner class AllSet {

    fun email(value: String): AllSet {
      bundler.put("email", value)

      return this
    }

    fun password(value: String): AllSet {
      bundler.put("password", value)

      return this
    }

    /**
     * The bundled extras are copied into the intent only here, and the same Intent instance is
     * returned on each call.
     */
    fun build(): Intent {
      intent.putExtras(bundler.get())

      return intent
    }
  }
}
