/*
 * Hosts the MFA phone screen and sets up its dependency graph. On a first launch it puts a
 * SetMFAPhoneFragment into the fragment container. createComponent builds a ConnectedComponent
 * from the application component, the activity module and a new ConnectedModule. inject hands the
 * activity itself to the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.guardianpharmacy.android.R

class SetMFAPhoneActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // old one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(
                R.id.activity_fragment_container,
                SetMFAPhoneFragment(),
                SetMFAPhoneFragment.TAG,
            )
        }
    }

    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule,
    ): ConnectedComponent {
        // Each call yields a separate ConnectedComponent that has its own ConnectedModule
        // instance.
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
