/*
 * Builds the intent that opens the color picker. color() stores the value under the "color" key
 * and returns AllSet, whose build() copies the bundle into the intent, so the normal chain sets
 * the color before building.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `ColorPickerActivity$$IntentBuilder`(context: Context) {
  private val bundler = Bundler.create()
  private val intent = Intent(context, ColorPickerActivity::class.java)

  fun color(color: String): AllSet {
    bundler.put("color", color)
    return AllSet()
  }

  inner class AllSet {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
