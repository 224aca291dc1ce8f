/*
 * Hosts the color picker screen. It receives the starting color through its color field and passes
 * that value into ColorModule when it builds the color component. The fragment that shows the grid
 * is added here only on a fresh start.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ColorComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerColorComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ColorModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.guardianpharmacy.android.R

class ColorPickerActivity : BaseActivity<ColorComponent>() {

  /**
   * createComponent reads this field, so it must be assigned before the component is built.
   * Otherwise lateinit access throws UninitializedPropertyAccessException.
   */
  lateinit var color: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // stack a duplicate on top.
    if (savedInstanceState == null) {
      addFragment(
          R.id.activity_fragment_container, ColorPickerFragment(),
          ColorPickerFragment.TAG
      )
    }
  }

  override fun createComponent(
    applicationComponent: ApplicationComponent,
    activityModule: ActivityModule
  ): ColorComponent =
      DaggerColorComponent
          .builder()
          .applicationComponent(applicationComponent)
          .activityModule(activityModule)
          .colorModule(ColorModule(color))
          .build()

  override fun inject(applicationComponent: ApplicationComponent) =
      applicationComponent.inject(this)
}
