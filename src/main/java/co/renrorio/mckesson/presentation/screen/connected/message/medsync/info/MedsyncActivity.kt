/*
 * Hosts the medsync information screen for one Message. On first creation it places a
 * MedsyncFragment in the container, and it builds the MessageComponent whose MessageModule carries
 * the message on to the fragment's presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import android.os.Bundle

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerMessageComponent
import co.renrorio.mckesson.presentation.internal.di.components.MessageComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.MessageModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.guardianpharmacy.android.R

class MedsyncActivity : BaseActivity<MessageComponent>() {

    lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only when there is no saved state keeps a recreated activity from placing a
        // second fragment over the one the system restores.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, MedsyncFragment(), MedsyncFragment.TAG)
        }
    }

    /**
     * Reads the lateinit message, so it must run after MedsyncActivity$$ExtraInjector has set it;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): MessageComponent = DaggerMessageComponent.builder()
        .applicationComponent(applicationComponent)
        .activityModule(activityModule)
        .messageModule(MessageModule(message))
        .build()


    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
