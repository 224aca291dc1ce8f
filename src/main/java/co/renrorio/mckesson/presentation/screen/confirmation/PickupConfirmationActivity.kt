/*
 * Shows the confirmation for a refill booked for pickup: the pickup date and time and the
 * pharmacy's name and display address. When the caller asks for it, it also shows a notice that no
 * refills remain. All inputs arrive as intent extras filled into the @InjectExtra fields. onCreate
 * inflates its own binding, writes the values and sets the header title and Done button. Done and
 * back both return to the main screen with FLAG_ACTIVITY_CLEAR_TOP.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.ConfirmationRefillPickupBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.f2prateek.dart.InjectExtra
import com.guardianpharmacy.android.R

import org.threeten.bp.LocalDateTime

class PickupConfirmationActivity : SimpleActivity() {

    @InjectExtra
    lateinit var pharmacy: Pharmacy
    @InjectExtra
    lateinit var pickup: LocalDateTime
    /**
     * Defaults to false, but the injector requires this extra, so its value always comes from the
     * intent.
     */
    @JvmField
    @InjectExtra
    var shouldDisplayNoRefillsMessage: Boolean = false

    override fun getLayout(): Int = R.layout.confirmation_refill_pickup

    override fun getScreenName(): String = "RefillConfirmed"

    private lateinit var binding: ConfirmationRefillPickupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The @InjectExtra fields are read below, so they must be set by the time this returns;
        // reading an unset lateinit property throws.
        super.onCreate(savedInstanceState)

        binding = ConfirmationRefillPickupBinding.inflate(layoutInflater)

        // render confirmation datetime
        binding.confirmationPickupDatetime.text = DateFormatters.serviceDateTime(this, pickup)

        // render confirmation pharmacy name and address
        binding.confirmationPickupPharmacyName.text = pharmacy.name
        binding.confirmationPickupPharmacyAddress.text = pharmacy.displayAddress

        // The message is only ever made visible here, never hidden, so the layout's own visibility
        // stays in force when the flag is false.
        if (shouldDisplayNoRefillsMessage) {
            binding.noRefillsRemainingMessage.visibility = View.VISIBLE
        }

        binding.header
                .title(R.string.prescriptions_refill_pickup_confirmation_title)
                .rightButton(R.string.done, this::onDoneClicked)
        setContentView(binding.root)
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule) =
            DaggerConnectedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    /**
     * After the default back handling, this also runs the Done action, so back leads to the main
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onDoneClicked()
    }

    private fun onDoneClicked() {
        // setFlags drops any flags the built intent had and keeps only FLAG_ACTIVITY_CLEAR_TOP,
        // which finishes the activities above an existing main activity.
        navigate { state -> state.gotoMainActivity().build().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
