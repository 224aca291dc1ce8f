/*
 * Activity that hosts the registration-complete fragment and builds its Dagger CoreComponent from
 * the application component and the activity module.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.guardianpharmacy.android.R

class RegisterCompleteActivity : BaseActivity<CoreComponent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, RegisterCompleteFragment(),
                    RegisterCompleteFragment.TAG)
        }
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    /**
     * Wires the CoreComponent from both the application component and the activity module.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): CoreComponent {
        return DaggerCoreComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
    }
}
