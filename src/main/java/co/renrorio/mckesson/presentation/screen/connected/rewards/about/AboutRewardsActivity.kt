/*
 * Static screen about the rewards programme. Its layout comes from getLayout, its reported screen
 * name is "AboutRewards", and onCreate only sets the header title. Dependencies are injected
 * through the application component. createComponent assembles the same connected component setup
 * as the voucher and card screens in this package.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.about

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.guardianpharmacy.android.R

class AboutRewardsActivity : SimpleActivity() {

  override fun getLayout(): Int = R.layout.activity_rewards_about
  override fun getScreenName(): String = "AboutRewards"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Skipped when the screen has no header.
    header?.title(R.string.loyalty_rewards_about_title)
  }

  override fun inject(applicationComponent: ApplicationComponent) {
    applicationComponent.inject(this)
  }

  override fun createComponent(
    applicationComponent: ApplicationComponent,
    activityModule: ActivityModule
  ): ConnectedComponent =
    DaggerConnectedComponent
      .builder()
      .applicationComponent(applicationComponent)
      .activityModule(activityModule)
      .connectedModule(ConnectedModule())
      .build()
}
