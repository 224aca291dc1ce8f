/*
 * Shows the details of one loyalty reward, which arrives as the `reward` intent extra. Glide loads
 * its image and its name and HTML details fill the title and description views. `reward` is
 * `lateinit`, so it must be injected before `onCreate` reads it, or the first access throws. The
 * layout is inflated through view binding and is only attached once every view has been filled.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.os.Bundle

import co.renrorio.mckesson.data.model.loyalty.Reward
import co.renrorio.mckesson.presentation.databinding.ActivityRewardDetailsBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.bumptech.glide.Glide
import com.f2prateek.dart.InjectExtra
import com.guardianpharmacy.android.R

class RewardDetailsActivity : SimpleActivity() {

    lateinit var binding: ActivityRewardDetailsBinding

    @InjectExtra
    lateinit var reward: Reward

    override fun getLayout(): Int = R.layout.activity_reward_details

    override fun getScreenName(): String = "RewardsDetail"

    /**
     * Injection goes through the application-level component, while `createComponent` builds the
     * separate connected component for the activity.
     */
    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    /**
     * Each call builds a new connected component from the given application component and activity
     * module, with a fresh `ConnectedModule`.
     */
    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent =
        DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardDetailsBinding.inflate(layoutInflater)
        Glide.with(this)
            .load(reward.rewardDetails.imageUrl)
            .into(binding.imageView)

        binding.titleView.text = reward.rewardDetails.name
        // The details are stored as HTML markup and are converted to styled text rather than shown
        // raw.
        binding.descriptionView.text = Strings2.fromHtml(reward.rewardDetails.details)
        // The content view is set only after the image request and text are bound, so the screen
        // appears already filled.
        setContentView(binding.root)
    }
}
