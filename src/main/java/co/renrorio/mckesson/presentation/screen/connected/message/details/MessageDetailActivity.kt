/*
 * Hosts a message's detail screen and picks the fragment from the type of the message's detail: a
 * MultipleRefillDetail gets PrescriptionDetailFragment, and an AutoRefillDetail gets
 * AutoRefillDetailFragment. Either fragment is built from the whole message. The activity also
 * builds its ConnectedComponent from the application component, the activity module and a new
 * ConnectedModule. The message field must be set before onCreate reaches the type check.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details

import android.os.Bundle
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class MessageDetailActivity : BaseActivity<ConnectedComponent>() {

    /**
     * Read in onCreate, and because it is lateinit, reading it while unset throws
     * UninitializedPropertyAccessException. MessageDetailActivity$$ExtraInjector assigns it from
     * the "message" extra.
     */
    lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds a fragment only on first creation. After recreation the fragment manager restores
        // the fragment it already holds, so adding again would stack a second copy. Any other
        // detail type leaves the container empty.
        if (savedInstanceState == null) {
            if (message.detail is MultipleRefillDetail)
                addFragment(R.id.activity_fragment_container, PrescriptionDetailFragment.newInstance(message),
                        PrescriptionDetailFragment.TAG)
            else if (message.detail is AutoRefillDetail)
                addFragment(R.id.activity_fragment_container, AutoRefillDetailFragment.newInstance(message),
                        AutoRefillDetailFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
            DaggerConnectedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
