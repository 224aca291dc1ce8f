/*
 * Shows a confirmed refill delivery: the formatted date, the start-to-end time window, the
 * address, and an optional notice that no refills remain. The three public fields must be filled
 * from the launching Intent's extras before onCreate reads them. onCreate then inflates a view
 * binding, writes the values into it, and sets the header's title and done button. Only after that
 * does it set the binding's root as the content view. Both the done button and the back key end in
 * onDoneClicked, which returns to the main screen.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod
import co.renrorio.mckesson.presentation.databinding.ConfirmationRefillDeliveryBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.guardianpharmacy.android.R

import org.threeten.bp.LocalTime

class DeliveryConfirmationActivity :
    SimpleActivity() {

    override fun getLayout(): Int = R.layout.confirmation_refill_delivery

    override fun getScreenName(): String = "RefillConfirmed"

    lateinit var address : String

    lateinit var deliveryPeriod : DateTimePeriod

    /**
     * lateinit is not allowed on a primitive Boolean, so this field has a default of false, which
     * keeps the notice hidden unless the extra says true.
     */
    @JvmField
    var shouldDisplayNoRefillsMessage : Boolean = false

    private lateinit var binding : ConfirmationRefillDeliveryBinding

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmationRefillDeliveryBinding.inflate(layoutInflater)

        binding.confirmationDeliveryDate.text = DateFormatters.serviceDate(deliveryPeriod.date)
        binding.confirmationDeliveryTime.text = getIntervalText(deliveryPeriod.startTime, deliveryPeriod.endTime)
        binding.confirmationDeliveryAddress.text = address

        if (shouldDisplayNoRefillsMessage) {
            binding.noRefillsRemainingMessage.visibility = android.view.View.VISIBLE
        }

        binding.header
            .title(R.string.prescriptions_refill_delivery_confirmation_title)
            .rightButton(R.string.done, {
                onDoneClicked()
            })

        //Binds the inflated layout to current activity
        setContentView(binding.root)
    }

    /**
     * Each time is formatted by DateFormatters.hour, and the results fill the string resource's
     * two format arguments in order, for example a 9:00 start and then an 11:00 end.
     */
    private fun getIntervalText(startDateTime : LocalTime, endDateTime : LocalTime) : String {
        return getString(R.string.prescriptions_refill_delivery_confirmation_interval,
            DateFormatters.hour(startDateTime), DateFormatters.hour(endDateTime))
    }

    override fun createComponent(applicationComponent : ApplicationComponent, activityModule : ActivityModule) : ConnectedComponent {
        return DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }

    /**
     * Display MainActivity when back button is pressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onDoneClicked()
    }

    private fun onDoneClicked() {
        // setFlags replaces any flags on the built Intent with FLAG_ACTIVITY_CLEAR_TOP, so an
        // existing main activity in the task is reused and the activities above it are finished.
        navigate { state -> state
            .gotoMainActivity()
            .build()
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
    }

    override fun inject(applicationComponent : ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
