/*
 * Builds the intent for CardActivity. orientation(...) must be called first and returns AllSet. On
 * AllSet, tapToDisplay(...) can be chained before build() copies the collected extras into the
 * intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.card

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `CardActivity$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()
  private val intent: Intent = Intent(context, CardActivity::class.java)

  fun orientation(orientation: Int): AllSet {
    bundler.put("orientation", orientation)
    return AllSet()
  }

  inner class AllSet {
    fun tapToDisplay(tapToDisplay: Boolean): AllSet {
      bundler.put("tapToDisplay", tapToDisplay)
      return this
    }

    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
