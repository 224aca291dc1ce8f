/*
 * Shows the About screen with a version label and three contact actions: email, phone and website.
 * onCreate inflates the view binding, fills in the version text and wires each button to a
 * handler, and each handler passes the user to another app through an implicit Intent. versionName
 * feeds the label and also the email subject and body, so all three show the same string.
 * eventTracker is not declared here and is inherited from the SimpleActivity base, which
 * createComponent and inject also serve.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.Toast

import co.renrorio.mckesson.presentation.databinding.ActivityAboutBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.dialog.ErrorDialog

import com.guardianpharmacy.android.R

import javax.inject.Inject

import timber.log.Timber

class AboutActivity : SimpleActivity() {

    override fun getScreenName() = ABOUT_TRACKING_TAG

    lateinit var binding: ActivityAboutBinding
    private var versionName = "[code:216, name:3.7.1, commit:9138b5c0]"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setContentView(binding.root) and before any click
        // handler can run.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        binding.version.text = versionName
        setContentView(binding.root)

        binding.emailButton.setOnClickListener { onEmailButtonClick() }
        binding.callButton.setOnClickListener { onCallButtonClick() }
        binding.linkButton.setOnClickListener { onWebsiteButtonClick() }
    }

    fun onEmailButtonClick() {
        // The event is recorded before the chooser opens, so it is counted even when no mail app
        // is available.
        eventTracker.trackEvent("contactUsSent")
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the candidates to apps that handle email messages.
        emailIntent.type = ABOUT_MAIL_INTENT_TYPE
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.about_email)))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.about_subject, versionName))
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.about_body, versionName))
        try {
            // The chooser makes the user pick an app each time, and if nothing can take the intent
            // the catch below logs the error and shows a dialog.
            startActivity(
                Intent.createChooser(emailIntent, getString(R.string.about_contact_us))
            )
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            ErrorDialog.show(this, R.string.about_contact_us_error)
        }
    }

    fun onCallButtonClick() {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // PHONE_TYPE_NONE means the device has no phone radio, for example a Wi-Fi-only tablet.
        if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            Toast.makeText(this, R.string.error_phone_call_not_supported, Toast.LENGTH_SHORT).show()
        } else {
            val uri = Uri.fromParts("tel", getString(R.string.about_phone_number), null)
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        }
    }

    fun onWebsiteButtonClick() {
        val uri = Uri.parse(getString(R.string.about_website_url))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Without this check startActivity would throw ActivityNotFoundException when no browser
        // is installed. Here the tap does nothing instead.
        if (intent.resolveActivity(packageManager) == null) {
            return
        }
        startActivity(intent)
    }

    /**
     * Builds a new ConnectedComponent from the application and activity scope, with a fresh
     * ConnectedModule on each call.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        // Injection goes through applicationComponent, not through the ConnectedComponent that
        // createComponent returns.
        applicationComponent.inject(this)
    }

    override fun getLayout() = R.layout.activity_about

    companion object Constants {
        private const val ABOUT_MAIL_INTENT_TYPE = "message/rfc822"
        private const val ABOUT_TRACKING_TAG = "AboutUs"
    }
}
