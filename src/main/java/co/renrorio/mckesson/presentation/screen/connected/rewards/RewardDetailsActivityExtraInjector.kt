/*
 * Copies the `reward` intent extra into `RewardDetailsActivity.reward`, failing with
 * `IllegalStateException` if the extra is absent. The stored value is a Parceler wrapper, which is
 * unwrapped back into a `Reward`.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.os.Parcelable

import com.f2prateek.dart.Dart

import org.parceler.Parcels

object `RewardDetailsActivity$$ExtraInjector` {

    @JvmStatic
    fun inject(finder: Dart.Finder, target: RewardDetailsActivity, source: Any) {
        val parcel = checkNotNull(finder.getExtra(source, "reward")) {
            "Required extra with key 'reward' for field 'reward' was not found. If this extra is optional add '@Nullable' annotation."
        }
        // The cast matches how the intent builder stores the reward, as `Parcels.wrap`, under the
        // same `reward` key.
        target.reward = Parcels.unwrap(parcel as Parcelable)
    }

}
