/*
 * Shows a message's content as HTML in a web view, with its dependencies coming from a
 * ConnectedComponent built around the application component and activity module.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.generic

import android.os.Bundle
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.presentation.databinding.ActivityMessageDetailsGenericBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import com.guardianpharmacy.android.R

class MessageDetailsGenericActivity : SimpleActivity() {

    // Set by MessageDetailsGenericActivity$$ExtraInjector
    lateinit var message: Message
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityMessageDetailsGenericBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMessageDetailsGenericBinding.inflate(layoutInflater)

        // message must already be set by the injector when this runs, since it is lateinit; the
        // content text is loaded as HTML with UTF-8 encoding.
        binding.webview.loadDataWithBaseURL("", message.content.text, "text/html", "UTF-8", "")

        setContentView(binding.root)
    }

    /**
     * Builds a new ConnectedComponent on each call, joining the given application component and
     * activity module with a fresh ConnectedModule.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent = DaggerConnectedComponent
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()

    override fun getLayout() = R.layout.activity_message_details_generic

}
