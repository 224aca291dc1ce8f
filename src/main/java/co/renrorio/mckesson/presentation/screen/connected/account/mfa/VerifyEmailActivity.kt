/*
 * Hosts the email verification step by adding a VerifyEmailFragment built from the email and
 * password extras injected through Dart's @InjectExtra. It builds a ConnectedComponent for its
 * fragments from the application component, the activity module and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.f2prateek.dart.InjectExtra
import com.guardianpharmacy.android.R

class VerifyEmailActivity : BaseActivity<ConnectedComponent>() {
    @InjectExtra lateinit var email: String
    @InjectExtra lateinit var password: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one into the container, and adding again would stack a
        // second copy.
        if (savedInstanceState == null) {
            addFragment(
                R.id.activity_fragment_container,
                VerifyEmailFragment.Companion.newInstance(email, password),
                VerifyEmailFragment.Companion.TAG
            )
        }
    }

    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent {
        // Each call builds a new component with its own ConnectedModule instance.
        return DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        // The activity injects itself through the application component, not the
        // ConnectedComponent built above.
        applicationComponent.inject(this)
    }
}
