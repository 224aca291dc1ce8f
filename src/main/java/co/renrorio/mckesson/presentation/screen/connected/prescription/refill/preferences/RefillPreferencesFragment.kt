/*
 * Shows a form where the user picks between a refill reminder and auto refill, pickup or delivery,
 * a day interval, an alert hour, a number of refills and push notifications, then sends those
 * choices to a presenter. The presenter is handed this fragment in onViewCreated and drives the
 * screen through the RefillPreferencesView overrides: setupFields fills the form, and setTime,
 * setNumberOfRefills, checkNotifications and selectAutoRefill echo choices back. Picker dialogs
 * and switches report each change to the presenter, and the Next header button sends the whole
 * form at once. Both view bindings exist only between onCreateView and onDestroyView, so every
 * method that touches them must run inside that window.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.databinding.FragmentRefillPreferencesBinding
import co.renrorio.mckesson.presentation.databinding.FragmentScheduleBinding
import co.renrorio.mckesson.presentation.internal.di.components.ScheduleComponent
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.customview.NumberPickerDialog
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.guardianpharmacy.android.R

import java.util.Calendar

import javax.inject.Inject

import org.threeten.bp.LocalTime

/**
 * Dependencies come from ScheduleComponent through inject(), and LoadDataBaseFragment calls
 * configureHeader to add the Next button.
 */
class RefillPreferencesFragment : LoadDataBaseFragment<ScheduleComponent, RefillPreferencesPresenter>(), RefillPreferencesView {
    companion object {
        val TAG: String = RefillPreferencesFragment::class.java.simpleName
    }

    @Inject
    override lateinit var presenter: RefillPreferencesPresenter
    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    /**
     * Maps the checked interval radio button to a number of days. When no button is checked the
     * group reports -1, which falls to the else branch and yields 0.
     */
    private val selectedAmountOfDays: Int
        get() = when (binding.amountDaysRadioGroup.checkedRadioButtonId) {
            R.id.every30DaysRadioButton -> 30
            R.id.every60DaysRadioButton -> 60
            R.id.every90DaysRadioButton -> 90
            R.id.every100DaysRadioButton -> 100
            R.id.everyWeekRadioButton -> 7
            else -> 0
        }

    private var _binding: FragmentRefillPreferencesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentRefillPreferencesBinding
        get() = _binding!!

    private var _scheduleBinding: FragmentScheduleBinding? = null
    private val scheduleBinding: FragmentScheduleBinding
        get() = _scheduleBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRefillPreferencesBinding.inflate(inflater, container, false)
        val view = binding.root
        // Inflated with schedulesContainer as the parent for layout params but not attached to it;
        // hideAllFields reaches weekdaysContainer through this binding.
        _scheduleBinding = FragmentScheduleBinding.inflate(inflater, binding.schedulesContainer, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both bindings are cleared so the fragment does not hold views after they are destroyed;
        // the getters above will throw until the next onCreateView.
        _binding = null
        _scheduleBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.timeInput.setOnClickListener { onTimeInputClick() }
        binding.numberOfRefillsInput.setOnClickListener { onNumberRefillsInputClick() }
        binding.cancelReminderButton.setOnClickListener { onCancelReminderButtonClick() }
        // The presenter receives the view only after the click listeners exist, so any callback it
        // makes finds the inputs wired.
        presenter.onViewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen. If the switch is on but notifications are now off at
        // system level, it warns once and turns the switch off. This only happens while attached
        // to an activity.
        if (binding.notificationSwitch.isChecked && !presenter.pushNotification.areNotificationsEnabled()) {
            activity?.let {
                ConfirmActionDialog.show(it,
                        R.string.schedule_alert_push_notifications_are_off_title,
                        R.string.schedule_alert_push_notifications_are_off_message,
                        android.R.string.ok)
                binding.notificationSwitch.isChecked = false
            }
        }
    }

    override fun inject(component: ScheduleComponent) {
        component.inject(this)
    }

    override fun configureHeader(header: Header) {
        // Adds the Next action to the header; it is the only path to onNextClick.
        header.rightButton(R.string.next, { onNextClick() }, R.color.primary)
    }

    private fun onNextClick() {
        val autoRefill = binding.autoRefillRadioButton.isChecked
        val notification = binding.notificationSwitch.isChecked
        // The pickup or delivery choice is only read for auto refill. A reminder always sends
        // UNKNOWN, whatever the pickup radio shows.
        val method = if (autoRefill) {
            if (binding.pickupRadioButton.isChecked) Schedule.Method.PICKUP else Schedule.Method.DELIVERY
        } else {
            Schedule.Method.UNKNOWN
        }
        // When the switch is on but system notifications are off, the presenter is told the
        // preference changed to true before onNextClick runs, so it sees that state first.
        if (!pushNotificationRepository.areNotificationsEnabled() && notification) {
            presenter.onNotificationPreferencesChange(true)
        }
        presenter.onNextClick(isAutoRefillSelected = autoRefill,
                isPushNotificationEnabled = notification,
                method = method,
                amountOfDays = selectedAmountOfDays)
    }

    override fun setupFields(prescription: Prescription, prescriptionList: List<Prescription>, schedule: Schedule?, defaultHour: Int, defaultAlerts: Int) {
        var alertNumber = defaultAlerts
        var alertHour = defaultHour
        // Setup reminder list
        val reminderAdapter = ReminderPrescriptionAdapter(context(), prescriptionList)
        with(binding.reminderPrescriptionList) {
            adapter = reminderAdapter
            // Measures every row with measure(0, 0), an UNSPECIFIED spec, and sums their heights,
            // then adds one divider between each pair. Example: three rows of 48 px with a 2 px
            // divider give 144 + 2 × 2 = 148 px, so the list shows every row without scrolling.
            val totalHeight = (0 until reminderAdapter.count)
                    .map { reminderAdapter.getView(it, null, binding.reminderPrescriptionList) }
                    .fold(0, { height, view -> height + view.apply { measure(0, 0) }.measuredHeight })
            layoutParams = layoutParams.apply { height = totalHeight + (dividerHeight * (reminderAdapter.count - 1)) }
            requestLayout()
        }

        binding.scheduleInfo.setText(R.string.refill_preferences_info)
        binding.instructionsTextView.visibility = View.GONE
        if (schedule != null) {
            // A null or empty scheduleKey is treated the same way: as a schedule that is not yet
            // saved.
            if (!(schedule.scheduleKey ?: "").isEmpty()) {
                // With a saved key, the schedule's own hour and recurrence count replace the
                // defaults, and the cancel button becomes visible.
                binding.cancelReminderButton.visibility = View.VISIBLE
                alertHour = schedule.hour
                alertNumber = schedule.recurrences
                binding.prescriptionsLeftTextView.text = alertsLeftText(alertNumber)
            } else {
                // An unsaved schedule starts with the remaining renewals as the alert count,
                // raised to 1 when none remain. Example: leftRenewals 3 gives 3, while 0 gives 1.
                // The label still shows the raw renewal count.
                alertNumber = if (prescription.leftRenewals == 0) 1 else prescription.leftRenewals
                binding.prescriptionsLeftTextView.text = prescriptionsLeftText(prescription.leftRenewals)
                presenter.onNumberOfRefillsSelected(alertNumber)
            }
        }

        binding.timeInput.value = DateFormatters.hour(LocalTime.of(alertHour, 0))
        binding.numberOfRefillsInput.value = alertNumber.toString()

        // The listener is set even without a schedule; onPrescriptionsLeftClick then returns at
        // once.
        binding.prescriptionsLeftTextView.setOnClickListener { onPrescriptionsLeftClick(schedule) }
        // The change listeners and the saved values are applied only when the schedule has items.
        // Otherwise the chevron is removed and notifications default to on.
        if (schedule != null && schedule.items.isNotEmpty()) {
            binding.reminderRadioButton.setOnCheckedChangeListener { _, isChecked -> presenter.onReminderSelected(isChecked) }
            binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onNotificationPreferencesChange(isChecked) }
            fillView(schedule, alertNumber)
            when (schedule.frequency) {
                // EVERY_AMOUNT_DAYS and EVERY_WEEK show the day-interval form; every other
                // frequency hides the schedule fields.
                Schedule.Frequency.NEVER -> hideAllFields()
                Schedule.Frequency.EVERY_AMOUNT_DAYS -> fillAmountDaysForm(schedule = schedule)
                Schedule.Frequency.EVERY_WEEK -> fillAmountDaysForm(schedule = schedule)
                else -> hideAllFields()
            }
            // The presenter is given the schedule's stored hour and recurrences, which may differ
            // from the values shown above when the key was empty.
            presenter.onTimeSelected(displayHour = DateFormatters.hour(LocalTime.of(schedule.hour, 0)), hour = schedule.hour)
            presenter.onNumberOfRefillsSelected(numberOfRefills = schedule.recurrences)
        } else {
            binding.prescriptionsLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.notificationSwitch.isChecked = true
        }
    }

    /**
     * Reflects the saved push setting and action type in the radio buttons and label, rebuilds the
     * schedule rows, and shows a down chevron because the rows start collapsed.
     */
    private fun fillView(schedule: Schedule, numberOfAlerts: Int) {
        binding.notificationSwitch.isChecked = schedule.isPushEnabled
        when (schedule.action) {
            Schedule.ActionType.REMINDER -> {
                binding.reminderRadioButton.isChecked = true
                binding.prescriptionsLeftTextView.text = alertsLeftText(numberOfAlerts)
            }
            Schedule.ActionType.AUTO_REFILL -> {
                binding.autoRefillRadioButton.isChecked = true
                binding.prescriptionsLeftTextView.text = getString(R.string.refill_preferences_auto_refill_left, schedule.items.size)
            }
            null -> {
            }
        }.let { }
        setupScheduleList(schedule)
        binding.prescriptionsLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_primary, 0)
    }

    /**
     * The singular string is used only for exactly 1. Zero and other counts use the formatted
     * plural.
     */
    private fun prescriptionsLeftText(numberOfRefills: Int): String =
            if (numberOfRefills == 1) {
                getString(R.string.refill_preferences_prescriptions_left_singular)
            } else {
                getString(R.string.refill_preferences_prescriptions_left, numberOfRefills)
            }

    private fun alertsLeftText(numberOfAlerts: Int): String =
            if (numberOfAlerts == 1) {
                getString(R.string.refill_preferences_alerts_left_singular)
            } else {
                getString(R.string.refill_preferences_alerts_left, numberOfAlerts)
            }

    private fun onPrescriptionsLeftClick(schedule: Schedule?) {
        schedule ?: return
        // Toggles the rows and flips the chevron between up and down. An INVISIBLE container is
        // left as it is.
        when (binding.schedulesContainer.visibility) {
            View.GONE -> {
                binding.schedulesContainer.visibility = View.VISIBLE
                binding.prescriptionsLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_up_primary, 0)
            }
            View.VISIBLE -> {
                binding.schedulesContainer.visibility = View.GONE
                binding.prescriptionsLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_primary, 0)
            }
            else -> {
            }
        }
    }

    private fun setupScheduleList(schedule: Schedule) {
        // Clearing the container first stops rows from stacking up when fillView runs more than
        // once.
        binding.schedulesContainer.removeAllViews()
        // Items that are no longer pending come first, in reverse order, then the pending ones in
        // their own order.
        schedule.items.partition { it.status == Schedule.ScheduleStatus.PENDING }
                .let { (pending, others) -> others.reversed() + pending }
                .forEach {
                    val view = LayoutInflater.from(activity).inflate(R.layout.view_refill_preferences_schedule, binding.schedulesContainer, false).apply {
                        val scheduleDateTextView = findViewById<TextView>(R.id.scheduleDateTextView)
                        val scheduleTimeTextView = findViewById<TextView>(R.id.scheduleTimeTextView)

                        scheduleDateTextView.text = DateFormatters.weekdayFullDate(it.startDate)
                        scheduleTimeTextView.text = DateFormatters.scheduleTime(it.startDate)
                        // Rows that are not pending are greyed, so past entries stand apart from
                        // upcoming ones.
                        if (it.status != Schedule.ScheduleStatus.PENDING) {
                            ContextCompat.getColor(requireContext(), R.color.grey).let {
                                scheduleDateTextView.setTextColor(it)
                                scheduleTimeTextView.setTextColor(it)
                            }
                        }
                    }
                    binding.schedulesContainer.addView(view)
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Closes the host activity only for an OK result with request code 987; every other result
        // is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 987) {
            requireActivity().finish()
        }
    }

    /**
     * Turn off only dismisses the dialog; the callback runs only when the user picks keep on.
     */
    override fun showCancelAutoRefillAlertDialog(negativeAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_warning_title)
                .setMessage(R.string.schedule_alert_cancel_auto_refill)
                .setPositiveButton(R.string.schedule_alert_turn_off) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.schedule_alert_keep_on) { _, _ -> negativeAction.invoke() }.show()
    }

    override fun selectAutoRefill() {
        binding.autoRefillRadioButton.isChecked = true
    }

    override fun showCancelNotificationsAlertDialog(negativeAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_warning_title)
                .setMessage(R.string.schedule_alert_cancel_alerts)
                .setPositiveButton(R.string.schedule_alert_turn_off) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.schedule_alert_keep_on) { _, _ -> negativeAction.invoke() }.show()
    }

    override fun checkNotifications() {
        binding.notificationSwitch.isChecked = true
    }

    private fun fillAmountDaysForm(schedule: Schedule) {
        when {
            // EVERY_WEEK always selects the weekly button. Other frequencies use frequencyConfig,
            // and any value not listed, such as 45, falls back to the 30-day button.
            schedule.frequency == Schedule.Frequency.EVERY_WEEK -> binding.everyWeekRadioButton.isChecked = true
            else -> when (schedule.frequencyConfig) {
                7 -> binding.everyWeekRadioButton.isChecked = true
                30 -> binding.every30DaysRadioButton.isChecked = true
                60 -> binding.every60DaysRadioButton.isChecked = true
                90 -> binding.every90DaysRadioButton.isChecked = true
                100 -> binding.every100DaysRadioButton.isChecked = true
                else -> binding.every30DaysRadioButton.isChecked = true
            }
        }
    }

    /**
     * Hides the instructions, the weekday picker, the interval group and the quick reminder
     * layout, so none of the schedule fields are shown.
     */
    fun hideAllFields() {
        with(binding) {
            instructionsTextView.visibility = View.GONE
            scheduleBinding.weekdaysContainer.visibility = View.GONE
            amountDaysRadioGroup.visibility = View.GONE
            refillQuickReminderLayout.visibility = View.GONE
        }
    }

    override fun setTime(hour: String) {
        // Clears any validation error on the input before it takes the new value.
        binding.timeInput.setError(null)
        binding.timeInput.value = hour
    }

    override fun setNumberOfRefills(selectedNumber: Int) {
        binding.numberOfRefillsInput.setError(null)
        binding.numberOfRefillsInput.value = selectedNumber.toString()
    }

    override fun finish(intent: Intent?) {
        requireActivity().also {
            // The result is set before finishing so the caller receives the intent.
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    fun onTimeInputClick() {
        // The picker opens on the device's current hour, in 24-hour form.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        NumberPickerDialog(requireContext()).apply {
            // The range follows the system clock setting: 0 to 23 in 24-hour mode, or 1 to 12 with
            // an AM/PM picker.
            if (DateFormat.is24HourFormat(activity)) {
                maxValue = 23
                minValue = 0
            } else {
                maxValue = 12
                minValue = 1
                displayAmPmPicker()
            }

            displayHours()
            currentValue = hour
            setTitle(R.string.reminder_time_title)
            // The picker returns both a display string and an hour. The string is asserted
            // non-null, and the presenter decides what is shown through setTime.
            onNumberSelectListener = { timeString, hour -> presenter.onTimeSelected(displayHour = timeString!!, hour = hour) }
            show()
        }
    }

    fun onNumberRefillsInputClick() {
        NumberPickerDialog(requireContext()).apply {
            setTitle(R.string.reminder_number_refills_title)
            // The number of refills can be chosen from 1 to 60.
            maxValue = 60
            minValue = 1
            onNumberSelectListener = { _, number -> presenter.onNumberOfRefillsSelected(numberOfRefills = number) }
            show()
        }
    }

    fun onCancelReminderButtonClick() {
        // The loading indicator is shown before the presenter starts cancelling the reminder.
        showLoading()
        presenter.cancelReminder()
    }

    override fun showPushNotificationSystemSettings() {
        // Opens the system notification settings screen using the intent built by the presenter's
        // pushNotification. Nothing happens when the fragment has no context.
        context?.let { it.startActivity(presenter.pushNotification.getSystemPreferencesIntent(it)) }
    }
}
