/*
 * Shows a confirmation of the chosen refill schedule and closes with RESULT_OK when the header's
 * OK button is tapped. ScheduleConfirmationActivity$$ExtraInjector fills schedule and prescription
 * from the intent, and they must be set before onCreate calls setupView. setupView picks the
 * message from the schedule's action and frequency, composing it from getMethodText,
 * getFrequencyText and formattedTime. It shows the next-refill block only for a repeating auto
 * refill. A null action or frequency makes setup throw, as does a repeating auto refill whose
 * method is UNKNOWN or null.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.databinding.ActivityScheduleConfirmationBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.guardianpharmacy.android.R

import java.text.DateFormatSymbols

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

import org.threeten.bp.LocalTime

class ScheduleConfirmationActivity : SimpleActivity() {

    lateinit var schedule: Schedule

    lateinit var prescription: Prescription

    override fun getLayout(): Int = R.layout.activity_schedule_confirmation

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule) =
            DaggerConnectedComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    lateinit var binding: ActivityScheduleConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is inflated and filled through the binding before setContentView attaches it,
        // so setupView only touches the binding.
        binding = ActivityScheduleConfirmationBinding.inflate(layoutInflater).apply {
            header.rightButton(R.string.ok, ::onDoneClick)
        }

        eventTracker.trackScreen("RefillPreferencesConfirmation")
        setupView()
        setContentView(binding.root)
    }

    private fun setupView() {
        // A null action has no branch and throws NoWhenBranchMatchedException before anything is
        // shown.
        binding.scheduleConfirmationTextView.text = when (schedule.action ?: throw NoWhenBranchMatchedException()) {
            Schedule.ActionType.REMINDER -> getReminderText()
            Schedule.ActionType.AUTO_REFILL -> getAutoRefillText()
        }

        // A NEVER schedule shows only the message. Returning here also leaves nextRefillTextView
        // untouched.
        if (schedule.frequency == Schedule.Frequency.NEVER) {
            binding.autoRefillConfirmationLayout.visibility = View.GONE
            return
        }

        // For a reminder the layout is hidden, yet the next-refill text below is still written
        // into it.
        binding.autoRefillConfirmationLayout.visibility =
                if (schedule.action == Schedule.ActionType.AUTO_REFILL) View.VISIBLE else View.GONE

        // Only the first item's startDate is shown. With no items, the text view keeps whatever
        // the layout gives it.
        schedule.items.firstOrNull()?.let {
            binding.nextRefillTextView.text = DateFormatters.scheduleFullDate(it.startDate)
        }
    }

    /**
     * The NEVER check comes first, so getFrequencyText is only reached here for a repeating
     * schedule.
     */
    private fun getReminderText() =
            if (schedule.frequency == Schedule.Frequency.NEVER) {
                getString(R.string.schedule_confirmation_reminder_never)
            } else {
                getString(
                        R.string.schedule_reminder_confirmation,
                        prescription.productName,
                        getFrequencyText()
                )
            }

    private fun getAutoRefillText() =
            if (schedule.frequency == Schedule.Frequency.NEVER) {
                getString(R.string.schedule_confirmation_auto_refill_never)
            } else {
                getString(R.string.schedule_auto_refill_confirmation, getMethodText(), getFrequencyText())
            }

    /**
     * Reached only from getAutoRefillText for a repeating schedule. UNKNOWN throws
     * IllegalStateException, and the else branch catches a null method.
     */
    private fun getMethodText() = when (schedule.method) {
        Schedule.Method.PICKUP -> {
            getString(R.string.schedule_confirmation_pickup)
        }
        Schedule.Method.DELIVERY -> {
            getString(R.string.schedule_confirmation_delivery)
        }
        Schedule.Method.UNKNOWN -> {
            throw IllegalStateException("Auto refill should not have unknown' method")
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * A null frequency throws. Each repeating frequency formats its own string resource with
     * frequencyConfig and the hour text from formattedTime.
     */
    private fun getFrequencyText(): String = when (schedule.frequency ?: throw NoWhenBranchMatchedException()) {
        Schedule.Frequency.NEVER -> {
            ""
        }
        Schedule.Frequency.EVERY_WEEK -> {
            // DateFormatSymbols().weekdays is indexed by the Calendar day constants, 1 for Sunday
            // through 7 for Saturday, in the default locale. So frequencyConfig 2 gives Monday in
            // English, and a value below 0 or above 7 throws ArrayIndexOutOfBoundsException.
            getString(
                    R.string.schedule_confirmation_every_week,
                    DateFormatSymbols().weekdays[schedule.frequencyConfig],
                    formattedTime()
            )
        }
        Schedule.Frequency.EVERY_MONTH -> {
            // frequencyConfig goes into the string unchanged here and in the EVERY_AMOUNT_DAYS
            // branch below.
            getString(
                    R.string.schedule_confirmation_every_month,
                    schedule.frequencyConfig,
                    formattedTime()
            )
        }
        Schedule.Frequency.EVERY_AMOUNT_DAYS -> {
            getString(
                    R.string.schedule_confirmation_every_days,
                    schedule.frequencyConfig,
                    formattedTime()
            )
        }
    }

    /**
     * LocalTime.of needs schedule.hour in 0..23 or it throws DateTimeException. Minutes are always
     * zero, so hour 14 becomes 14:00 before DateFormatters.hour formats it.
     */
    private fun formattedTime() = DateFormatters.hour(LocalTime.of(schedule.hour, 0))

    private fun onDoneClick() {
        // Returns RESULT_OK with an empty Intent, so the caller receives only the result code and
        // no data.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
