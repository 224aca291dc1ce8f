/*
 * Confirms that a password reset was requested for the email passed as an extra. It shows that
 * email inside a message, records a tracking event and offers a Done button in the header. Unlike
 * the other confirmation screens, it binds to the layout the base activity has already set rather
 * than inflating its own, and its header is set up through configureHeader. Done clears the whole
 * task and starts the login screen as its new root.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import co.renrorio.mckesson.presentation.databinding.ConfirmationForgotPasswordBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.InjectExtra
import com.guardianpharmacy.android.R

import javax.inject.Inject

class ForgotPasswordConfirmationActivity : SimpleActivity() {

    @InjectExtra
    lateinit var email: String

    override fun getLayout(): Int = R.layout.confirmation_forgot_password

    lateinit var binding: ConfirmationForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout SimpleActivity already set, whose header configureHeader has wired.
        binding = ConfirmationForgotPasswordBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // The email is passed to the message resource as its format argument.
        binding.confirmationForgotPasswordMessage.text =
                getString(R.string.forgot_password_confirmation_message, email)

        // Runs on every onCreate, so a recreation such as a rotation records the event again.
        eventTracker.trackEvent("forgotPasswordSuccess")
    }

    override fun configureHeader(header: Header) {
        header
                .title(R.string.forgot_password_title)
                .rightButton(R.string.done, this::onDoneClicked)
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule) =
            DaggerConnectedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    private fun onDoneClicked() {
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task before login
        // starts, so back from login cannot return here.
        navigate { state ->
            state
                    .gotoLoginActivity()
                    .build()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
