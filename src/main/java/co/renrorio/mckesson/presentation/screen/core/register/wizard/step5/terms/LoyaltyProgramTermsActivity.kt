/*
 * Hosts LoyaltyProgramTermsFragment and builds the ConnectedComponent that the fragment is
 * injected from. shouldDisplayAcceptButton is filled from the launching intent's extra by the
 * extra injector and is passed to the fragment as an argument.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.guardianpharmacy.android.R

class LoyaltyProgramTermsActivity : BaseActivity<ConnectedComponent>() {
    @JvmField
    var shouldDisplayAcceptButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                R.id.activity_fragment_container, LoyaltyProgramTermsFragment.newInstance(
                    shouldDisplayAcceptButton
                ), LoyaltyProgramTermsFragment.TAG
            )
        }
    }

    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent {
        // Each component this activity builds gets a new ConnectedModule.
        return DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
