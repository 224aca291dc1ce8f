/*
 * Hosts the change-password screen: on a fresh start it adds a ChangePasswordFragment to the
 * fragment container, and it builds the ConnectedComponent that the fragment injects from. The
 * component joins the application component, the activity module and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class ChangePasswordActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, ChangePasswordFragment(), ChangePasswordFragment.TAG)
        }
    }

    /**
     * A fresh ConnectedModule is created on every call, so each component built here gets its own
     * module instance.
     */
    override fun createComponent (applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    /**
     * Injects the activity from the application component, not from the ConnectedComponent built
     * above.
     */
    override fun inject (applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

}
