/*
 * A confirmation screen whose only exit is back to the main activity. Both the header's Done
 * button and the back button call onDoneClick. That method builds the main-activity intent with
 * FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP, so any activities above an existing main
 * activity are removed and that instance is reused. createComponent builds the ConnectedComponent
 * for this screen, while inject uses the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync

import android.content.Intent
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.guardianpharmacy.android.R

class MedsyncConfirmationActivity : SimpleActivity() {

    override fun getLayout() = R.layout.activity_medsync_confirmation

    override fun configureHeader(header: Header) {
        header.rightButton(R.string.done, ::onDoneClick)
    }

    private fun onDoneClick(){
        navigate { state -> state.gotoMainActivity()
                .build().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
    }

    /**
     * Back navigation is redirected, so it never simply pops this activity off the stack.
     */
    override fun onBackPressed() = onDoneClick()

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
        DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

}
