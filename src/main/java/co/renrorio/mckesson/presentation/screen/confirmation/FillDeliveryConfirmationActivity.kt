/*
 * Shows the confirmation for a prescription fill booked for delivery: the delivery date, the
 * start-to-end hour interval and the address. All three come from intent extras that Dart copies
 * into the @InjectExtra fields. onCreate inflates its own binding, writes those values and wires
 * the header's OK button. OK and back both send the user to the main screen with
 * FLAG_ACTIVITY_CLEAR_TOP. Intents for this screen come from the matching intent builder, which
 * sets the address, the delivery period and the pharmacy in that order.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod
import co.renrorio.mckesson.presentation.databinding.ConfirmationFillDeliveryBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.f2prateek.dart.InjectExtra
import com.guardianpharmacy.android.R

import org.threeten.bp.LocalTime

class FillDeliveryConfirmationActivity : SimpleActivity() {

    /**
     * Period the delivery is booked for; its date feeds the date field and its start and end times
     * feed the interval field.
     */
    @InjectExtra
    lateinit var deliveryPeriod: DateTimePeriod
    @InjectExtra
    lateinit var address: String
    @InjectExtra
    lateinit var pharmacy: Pharmacy

    private lateinit var binding: ConfirmationFillDeliveryBinding

    override fun getLayout(): Int = R.layout.confirmation_fill_delivery

    override fun getScreenName(): String = "FillConfirmed"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The @InjectExtra fields are read below, so they must be set by the time this returns;
        // reading an unset lateinit property throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        binding = ConfirmationFillDeliveryBinding.inflate(layoutInflater)

        // render confirmation period
        binding.confirmationDeliveryDate.text = DateFormatters.serviceDate(deliveryPeriod.date)
        binding.confirmationDeliveryTime.text = getIntervalText(deliveryPeriod.startTime, deliveryPeriod.endTime)

        // render address
        binding.confirmationDeliveryAddress.text = address

        binding.header.rightButton(R.string.ok, this::onDoneClicked)
        setContentView(binding.root)
    }

    /**
     * Builds the interval label by putting the formatted start and end hours, in that order, into
     * the two arguments of the interval string resource.
     */
    private fun getIntervalText(startDateTime: LocalTime, endDateTime: LocalTime) =
        getString(
            R.string.prescriptions_refill_delivery_confirmation_interval,
            DateFormatters.hour(startDateTime),
            DateFormatters.hour(endDateTime)
        )

    /**
     * Gives this screen a connected-scope component built on the application component and
     * activity module, with a new ConnectedModule on each call.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule) =
            DaggerConnectedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    /**
     * After the default back handling, this also runs the OK action, so back leads to the main
     * screen just as OK does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onDoneClicked()
    }

    private fun onDoneClicked() {
        // setFlags replaces every flag the built intent carried with FLAG_ACTIVITY_CLEAR_TOP
        // alone; if the main activity is already in the task, the activities above it, this one
        // included, are finished.
        navigate { state -> state.gotoMainActivity().build().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
