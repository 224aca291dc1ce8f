/*
 * Builds the Intent that starts MedsyncActivity: message() stores the message, wrapped with
 * Parceler, under the "message" key that MedsyncActivity$$ExtraInjector reads, and returns AllSet,
 * whose build() copies the stored extras into the intent and returns it.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.message.Message

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `MedsyncActivity$$IntentBuilder`(
  context: Context) {
  private val bundler = Bundler.create()

  private val intent = Intent(context, MedsyncActivity::class.java!!)

  fun message(message: Message): AllSet {
    bundler.put("message", Parcels.wrap(message))
    return AllSet()
  }

  inner class AllSet {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
