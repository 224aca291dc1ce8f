/*
 * Starts an intent aimed at `RewardDetailsActivity`. `reward()` wraps the `Reward` with Parceler
 * and puts it in the bundler under the `reward` key that the extra injector reads, then returns an
 * `AllSet` marker.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.loyalty.Reward

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `RewardDetailsActivity$$IntentBuilder`(context: Context) {

    private val bundler: Bundler = Bundler.create()

    private var intent: Intent = Intent(context, RewardDetailsActivity::class.java)

    fun reward(reward: Reward): AllSet {
        bundler.put("reward", Parcels.wrap(reward))
        return AllSet()
    }

    inner class AllSet

}
