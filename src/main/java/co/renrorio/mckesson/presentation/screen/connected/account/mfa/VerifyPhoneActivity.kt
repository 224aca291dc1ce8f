/*
 * Hosts the phone verification fragment and hands it the phone number, editing flag and optional
 * email and password. These are held in fields filled from intent extras by the extra injector. It
 * also builds the dependency component for connected screens from the application component, the
 * activity module and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class VerifyPhoneActivity : BaseActivity<ConnectedComponent>() {

    /**
     * This is filled from the required "phone" extra. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: String

    @JvmField
    var isEditingAccount: Boolean = false

    @JvmField
    var email: String? = null

    @JvmField
    var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After a restore, the fragment manager
        // recreates the existing fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container,
                    VerifyPhoneFragment.newInstance(phone, isEditingAccount, email, password),
                    VerifyPhoneFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent,
            activityModule: ActivityModule): ConnectedComponent {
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
