/*
 * Shows and edits a prescription's repeat or reminder schedule: a frequency (off, weekly, monthly
 * or every N days), the weekday, day of month or day count that goes with it, an hour and a number
 * of refills. Once the view exists the fragment hands itself to the presenter, which calls back
 * setupView with the stored schedule; the form is restored from it, and later radio, picker and
 * save actions are forwarded to the presenter. The presenter answers through the display, set and
 * show-error methods, so visibility and field values change only in response to those calls. Save
 * reads the frequency from selectedFrequency and the weekday and day count straight from the radio
 * views. When the confirmation screen it opens returns OK, its result is passed on and the host
 * activity finishes.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import butterknife.OnClick

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.schedule.DayOfWeek
import co.renrorio.mckesson.presentation.databinding.FragmentScheduleBinding
import co.renrorio.mckesson.presentation.internal.di.components.ScheduleComponent
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.customview.NumberPickerDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.google.common.base.Strings
import com.guardianpharmacy.android.R

import java.text.DateFormatSymbols
import java.util.Calendar

import org.threeten.bp.LocalTime

class ScheduleFragment :
    LoadDataBaseFragment<ScheduleComponent, SchedulePresenter>(),
    ScheduleView {

    companion object {
        val TAG: String = ScheduleFragment::class.java.simpleName

        /**
         * Request code for the confirmation screen; onActivityResult acts only on a result that
         * carries this code.
         */
        private const val REQUEST_CODE = 424
    }

    private var _binding: FragmentScheduleBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding
        get() = _binding!!

    override lateinit var presenter: SchedulePresenter

    /**
     * Mirrors the checked frequency radio button and changes only through onFrequencySelect, so it
     * stays NEVER if setupView never checks a button.
     */
    private var selectedFrequency = Schedule.Frequency.NEVER

    /**
     * Yields 0 when no day-count button is checked, so the presenter gets 0 instead of a missing
     * value.
     */
    private val selectedAmountOfDays: Int
        get() = when (binding.amountDaysRadioGroup2.checkedRadioButtonId) {
            R.id.every30DaysRadioButton -> 30
            R.id.every60DaysRadioButton -> 60
            R.id.every90DaysRadioButton -> 90
            R.id.every100DaysRadioButton -> 100
            else -> 0
        }

    /**
     * Index 1 is the first radio button added, which comes from position 1 of the weekday names,
     * the first named day in the Calendar numbering. If no button is checked it falls back to
     * SUNDAY.
     */
    private val selectedWeekday: DayOfWeek
        get() {
            // Dividers sit between the weekday buttons, so only radio buttons are counted.
            var index = 1

            for (i in 0 until binding.weekdaysContainer.childCount) {
                if (binding.weekdaysContainer.getChildAt(i) is RadioButton) {
                    if ((binding.weekdaysContainer.getChildAt(i) as RadioButton).isChecked) {
                        return DayOfWeek.fromId(index)
                    }

                    index++
                }
            }

            return DayOfWeek.SUNDAY
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
    }

    override fun inject(component: ScheduleComponent) {
        component.inject(this)
    }

    /**
     * The title depends on whether the schedule is a reminder; the header's right button triggers
     * the save.
     */
    override fun setupView(schedule: Schedule) {
        val screenTitle =
            if (schedule.action == Schedule.ActionType.REMINDER) R.string.reminder_prescription_alerts else R.string.reminder_repeat

        header?.title(screenTitle)?.rightButton(R.string.reminder_save) { onSaveClick() }

        // The listener is attached before the form is filled, so checking a frequency button in
        // the branches below also runs onFrequencySelect and keeps selectedFrequency and the
        // presenter in step.
        binding.frequencyRadioGroup.setOnCheckedChangeListener { _, checkedId -> onFrequencySelect(checkedId) }
        setupWeekdaysLayout()

        // A null frequency leaves every frequency button unchecked and skips the time and refill
        // values below.
        if (schedule.frequency == null) {
            hideAllFields()
            return
        }

        when (schedule.frequency) {
            Schedule.Frequency.NEVER -> {
                hideAllFields()
            }

            Schedule.Frequency.EVERY_WEEK -> {
                fillWeekdaysForm(schedule)
            }

            Schedule.Frequency.EVERY_MONTH -> {
                binding.everyMonthRadioButton.isChecked = true
                presenter.onDayOfMonthSelected(schedule.frequencyConfig)
            }

            Schedule.Frequency.EVERY_AMOUNT_DAYS -> {
                fillAmountDaysForm(schedule)
            }
        }

        // LocalTime.of throws unless schedule.hour is within 0 to 23. The formatted hour text and
        // the raw hour go to the presenter, which sends the text back through setTime.
        presenter.onTimeSelected(DateFormatters.hour(LocalTime.of(schedule.hour, 0)), schedule.hour)
        presenter.onNumberOfRefillsSelected(schedule.recurrences)
    }

    override fun navigateToScheduleConfirmation(schedule: Schedule, prescription: Prescription) {
        // The confirmation screen is started for a result so that its OK reply comes back through
        // onActivityResult.
        navigateForResultFromFragment(REQUEST_CODE) {
            it.gotoScheduleConfirmationActivity()
                .prescription(prescription)
                .schedule(schedule)
                .build()
        }
    }

    private fun onSaveClick() {
        presenter.onSaveScheduleClick(selectedFrequency, selectedWeekday, selectedAmountOfDays)
    }

    /**
     * Finishes the host activity with RESULT_OK and whatever intent it is given, which can be
     * null.
     */
    override fun finish(intent: Intent?) {
        requireActivity().run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // The confirmation screen's data becomes this screen's result unchanged; any other
            // result or request code is ignored.
            finish(data)
        }
    }

    /**
     * Each branch records the frequency and then tells the presenter, which picks the form to
     * show. Ids not in the list change nothing.
     */
    private fun onFrequencySelect(checkedId: Int) {
        when (checkedId) {
            R.id.everyWeekRadioButton -> {
                selectedFrequency = Schedule.Frequency.EVERY_WEEK
                presenter.onEveryWeekSelected()
            }

            R.id.everyMonthRadioButton -> {
                selectedFrequency = Schedule.Frequency.EVERY_MONTH
                presenter.onEveryMonthSelected()
            }

            R.id.everyAmountDaysRadioButton -> {
                selectedFrequency = Schedule.Frequency.EVERY_AMOUNT_DAYS
                presenter.onEveryAmountOfDaysSelected()
            }

            R.id.offRadioButton -> {
                selectedFrequency = Schedule.Frequency.NEVER
                presenter.onOffSelected()
            }
        }
    }

    /**
     * Counts radio buttons only, from 1, skipping divider views. For example, frequencyConfig 3
     * checks the third button, which is child 4 (RB, line, RB, line, RB). A value with no matching
     * button leaves the default first day checked.
     */
    private fun fillWeekdaysForm(schedule: Schedule) {
        binding.everyWeekRadioButton.isChecked = true
        val selectedWeekday = schedule.frequencyConfig
        var index = 1

        for (i in 0 until binding.weekdaysContainer.childCount) {
            if (binding.weekdaysContainer.getChildAt(i) is RadioButton) {
                if (index == selectedWeekday) {
                    (binding.weekdaysContainer.getChildAt(i) as RadioButton).isChecked = true
                    return
                }

                index++
            }
        }
    }

    /**
     * Checking the parent radio button first runs onFrequencySelect, so the every-N-days form is
     * shown before a count is chosen. Any unlisted count, such as 45, falls back to the 30-day
     * button.
     */
    private fun fillAmountDaysForm(schedule: Schedule) {
        binding.everyAmountDaysRadioButton.isChecked = true

        when (schedule.frequencyConfig) {
            30 -> binding.every30DaysRadioButton.isChecked = true
            60 -> binding.every60DaysRadioButton.isChecked = true
            90 -> binding.every90DaysRadioButton.isChecked = true
            100 -> binding.every100DaysRadioButton.isChecked = true
            else -> binding.every30DaysRadioButton.isChecked = true
        }
    }

    private fun setupWeekdaysLayout() {
        // weekdays holds eight entries, with index 0 empty and indices 1 to 7 following Calendar's
        // day numbering, so the empty first entry is skipped and only the seven named days become
        // buttons.
        val weekdays = DateFormatSymbols().weekdays

        for ((index, weekday) in weekdays.withIndex()) {
            if (!Strings.isNullOrEmpty(weekday)) {
                val weekdayView = createWeekdayRadioButton(weekday)
                binding.weekdaysContainer.addView(weekdayView)

                // A divider follows every day except the last, so radio buttons sit at even child
                // positions.
                if (index != weekdays.size - 1) {
                    val line = View(activity)
                    val params = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimension(R.dimen.spacing_eighth).toInt()
                    )

                    line.layoutParams = params
                    line.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_light))
                    binding.weekdaysContainer.addView(line)
                }
            }
        }

        (binding.weekdaysContainer.getChildAt(0) as RadioButton).isChecked = true
    }

    /**
     * Builds one full-width weekday row with no default radio circle; a selector drawable is shown
     * on the right and a selector background marks the checked state.
     */
    private fun createWeekdayRadioButton(weekday: String): RadioButton {
        val weekdayRadioButton = RadioButton(activity)
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )

        val verticalSpacing = resources.getDimension(R.dimen.spacing_three_halves).toInt()

        weekdayRadioButton.layoutParams = params
        weekdayRadioButton.text = Strings2.capitalizeFirstLetter(weekday)
        // A transparent button drawable hides the standard circle, so only the right-hand selector
        // shows the state.
        weekdayRadioButton.setButtonDrawable(android.R.color.transparent)
        weekdayRadioButton.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.selector_radio_button_background
        )
        weekdayRadioButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.selector_radio_button,
            0
        )
        weekdayRadioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_light))
        weekdayRadioButton.setPadding(0, verticalSpacing, 0, verticalSpacing)
        return weekdayRadioButton
    }

    /**
     * Hides every frequency-dependent field, including the time row; the display methods call this
     * first so only one form is visible at a time.
     */
    override fun hideAllFields() {
        binding.dayOfMonthInput.visibility = View.GONE
        binding.instructionsTextView2.visibility = View.GONE
        binding.weekdaysContainer.visibility = View.GONE
        binding.amountDaysRadioGroup2.visibility = View.GONE
        binding.timeSettingsLayout2.visibility = View.GONE
    }

    /**
     * Each display method shows the time row together with its own fields.
     */
    override fun displayWeekdaysForm() {
        hideAllFields()
        binding.weekdaysContainer.visibility = View.VISIBLE
        binding.timeSettingsLayout2.visibility = View.VISIBLE
    }

    override fun displayDayOfMonthInput() {
        hideAllFields()
        binding.dayOfMonthInput.visibility = View.VISIBLE
        binding.timeSettingsLayout2.visibility = View.VISIBLE
    }

    /**
     * The day-count form is the only one that also shows the instructions text.
     */
    override fun displayAmountOfDaysForm() {
        hideAllFields()
        binding.amountDaysRadioGroup2.visibility = View.VISIBLE
        binding.instructionsTextView2.visibility = View.VISIBLE
        binding.timeSettingsLayout2.visibility = View.VISIBLE
    }

    /**
     * The field's error is cleared before the new value is set, so a valid choice removes an
     * earlier validation message.
     */
    override fun setTime(hour: String) {
        binding.timeInput2.setError(null)
        binding.timeInput2.setValue(hour)
    }

    override fun setNumberOfRefills(selectedNumber: String) {
        binding.numberOfRefillsInput2.setError(null)
        binding.numberOfRefillsInput2.setValue(selectedNumber)
    }

    override fun setDayOfMonth(selectedNumber: String) {
        binding.dayOfMonthInput.setError(null)
        binding.dayOfMonthInput.setValue(selectedNumber)
    }

    override fun showEmptyTimeError() {
        binding.timeInput2.setError(R.string.reminder_time_validation)

        // Asks the field's parent to give focus to the invalid field, so a scrolling parent can
        // bring it into view.
        binding.timeInput2.parent.requestChildFocus(binding.timeInput2, binding.timeInput2)
    }

    override fun showEmptyNumberOfRefillsError() {
        binding.numberOfRefillsInput2.setError(R.string.reminder_number_refills_validation)

        binding.numberOfRefillsInput2.parent.requestChildFocus(
            binding.numberOfRefillsInput2,
            binding.numberOfRefillsInput2
        )
    }

    override fun showEmptyDayOfMonthError() {
        binding.dayOfMonthInput.setError(R.string.reminder_day_of_month_validation)

        binding.dayOfMonthInput.parent.requestChildFocus(
            binding.dayOfMonthInput,
            binding.dayOfMonthInput
        )
    }

    @OnClick(R.id.timeInput2)
    fun onTimeInputClick() {
        // The picker starts at the current hour of day, in the range 0 to 23.
        val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

        NumberPickerDialog(requireContext()).run {
            // A 24-hour device offers hours 0 to 23; otherwise it offers 1 to 12 with an AM/PM
            // picker.
            if (DateFormat.is24HourFormat(activity)) {
                setMaxValue(23)
                setMinValue(0)
            } else {
                setMaxValue(12)
                setMinValue(1)
                displayAmPmPicker()
            }

            displayHours()
            setCurrentValue(currentHour)
            setTitle(R.string.reminder_time_title)

            // The picker's listener passes the display text and the numeric value; the text is
            // asserted non-null before it reaches the presenter.
            setOnNumberSelectListener { text, value ->
                presenter.onTimeSelected(
                    text!!,
                    value
                )
            }

            show()
        }
    }

    @OnClick(R.id.numberOfRefillsInput2)
    fun onNumberRefillsInputClick() {
        NumberPickerDialog(requireContext()).run {
            setTitle(R.string.reminder_number_refills_title)
            // Refill counts range from 1 to 60.
            setMaxValue(60)
            setMinValue(1)

            setOnNumberSelectListener { _, value ->
                presenter.onNumberOfRefillsSelected(value)
            }

            show()
        }
    }

    @OnClick(R.id.dayOfMonthInput)
    fun onDayOfMonthInputClick() {
        NumberPickerDialog(requireContext()).run {
            setTitle(R.string.reminder_day_of_month_title)
            // Days of month stop at 28, so every month has the chosen day.
            setMaxValue(28)
            setMinValue(1)

            setOnNumberSelectListener { _, value ->
                presenter.onDayOfMonthSelected(value)
            }

            show()
        }
    }
}
