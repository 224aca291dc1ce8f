/*
 * Builds a plain intent for AboutRewardsActivity; nothing is put into the bundler, so build() adds
 * an empty bundle.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.about

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `AboutRewardsActivity$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()
  private val intent: Intent = Intent(context, AboutRewardsActivity::class.java)

  fun build(): Intent {
    intent.putExtras(bundler.get())
    return intent
  }
}
