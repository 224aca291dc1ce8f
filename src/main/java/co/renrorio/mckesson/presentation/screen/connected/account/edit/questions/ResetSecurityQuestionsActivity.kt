/*
 * Hosts the security-question reset screen by placing ResetSecurityQuestionsFragment in the
 * activity's container. It also builds the ConnectedComponent that the fragment later injects
 * itself from, so the presenter and its dependencies come from this activity's graph.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class ResetSecurityQuestionsActivity : BaseActivity<ConnectedComponent>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On recreation the fragment manager restores the existing fragment, so adding it only when
    // there is no saved state keeps a second copy from stacking in the container.
    if (savedInstanceState == null) {
      addFragment(
        R.id.activity_fragment_container,
        ResetSecurityQuestionsFragment(),
        ResetSecurityQuestionsFragment.TAG
      )
    }
  }

  /**
   * Builds the component from the application component, the activity module and a fresh
   * ConnectedModule for this activity.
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

  override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)
}
