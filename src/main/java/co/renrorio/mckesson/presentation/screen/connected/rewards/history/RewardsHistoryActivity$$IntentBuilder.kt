/*
 * Builds an explicit Intent that starts RewardsHistoryActivity; nothing is put into the bundler,
 * so build adds no extras.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

/**
 * Intent builder for the [RewardsHistoryActivity].
 */
class `RewardsHistoryActivity$$IntentBuilder`(context: Context) {

    private val intent = Intent(context, RewardsHistoryActivity::class.java)
    private val bundler = Bundler.create()

    /**
     * Returns the same Intent instance on every call.
     */
    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
