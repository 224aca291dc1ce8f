/*
 * Shows the pickup confirmation for a fill: the formatted pickup date and time, plus the
 * pharmacy's name and display address. pickup and pharmacy must be set from the launching Intent's
 * extras before onCreate reads them. onCreate then fills a view binding, wires the header's OK
 * button, and sets the binding's root as the content view last. The OK button and the back key
 * both return to the main screen through onDoneClicked.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.ConfirmationFillBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.guardianpharmacy.android.R

import org.threeten.bp.LocalDateTime

/**
 * Activity that displays the fill confirmation screen for a fill/refill transaction.
 */
class FillConfirmationActivity :
    SimpleActivity() {

    override fun getLayout(): Int = R.layout.confirmation_fill

    override fun getScreenName(): String = "FillConfirmed"

    /**
     * Reading either lateinit field before it is set throws UninitializedPropertyAccessException,
     * so onCreate depends on the extras being injected first.
     */
    lateinit var pickup : LocalDateTime

    lateinit var pharmacy: Pharmacy

    private lateinit var binding: ConfirmationFillBinding

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmationFillBinding.inflate(layoutInflater)
        binding.confirmationFillDatetime.text = DateFormatters.serviceDateTime(this, pickup)
        binding.confirmationFillPharmacyName.text = pharmacy.name
        binding.confirmationFillPharmacyAddress.text = pharmacy.displayAddress
        binding.header.rightButton(R.string.ok) { onDoneClicked() }

        //Binds the inflated layout to current activity
        setContentView(binding.root)
    }

    /**
     * A new ConnectedModule is created on every call.
     */
    override fun createComponent(applicationComponent : ApplicationComponent, activityModule : ActivityModule) : ConnectedComponent {
        return DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }

    /**
     * Display MainActivity when back button is pressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onDoneClicked()
    }

    /**
     * Click listener for the done button. Brings the user back to the MainActivity.
     */
    private fun onDoneClicked() {
        // setFlags overwrites any flags the built Intent carried, leaving only
        // FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities above an existing main activity
        // in the task instead of stacking a new one.
        navigate { state -> state
            .gotoMainActivity()
            .build()
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
    }

    override fun inject(applicationComponent : ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
