/*
 * Builds the Intent that opens ResetSecurityQuestionsActivity, attaching the extras held in its
 * Bundler; nothing here puts any into it.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `ResetSecurityQuestionsActivity$$IntentBuilder`(context: Context) {

  private val bundler = Bundler.create()
  private val intent = Intent(context, ResetSecurityQuestionsActivity::class.java)

  fun build(): Intent = intent.apply {
    putExtras(bundler.get())
  }
}
