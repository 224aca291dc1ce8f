/*
 * Drives the screen where a patient sets a refill schedule for one prescription. The view reports
 * the frequency choice and the picked time, refill count and day of month, which are held in
 * fields until save. On save the values are validated, written into the injected Schedule, and
 * sent to the create or update use case, depending on whether that schedule already has a key.
 * ScheduleSubscriber receives the saved schedule, tracks a confirmation event and navigates to
 * confirmation, while an attempt event is tracked right after each request is dispatched.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.schedule.DayOfWeek
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import com.google.common.collect.Lists

class SchedulePresenter(
    private val patient: Patient,
    private val patientPharmacy: PatientPharmacy,
    private val prescription: Prescription,
    private val schedule: Schedule,
    private val createPrescriptionScheduleUseCase: CreatePrescriptionScheduleUseCase,
    private val updatePrescriptionScheduleUseCase: UpdatePrescriptionScheduleUseCase
) : LoadDataBasePresenter<ScheduleView>() {
    override fun getScreenName(): String {
        return "RefillPreferencesStep2"
    }

    /**
     * -1 means no time has been picked yet, and validGeneralSettingsFields rejects it with the
     * empty-time error.
     */
    private var selectedTime: Int = -1
    /**
     * 0 means no refill count has been picked, and the validators reject it.
     */
    private var selectedNumberOfRefills: Int = 0
    /**
     * 0 means no day of month has been picked; only the EVERY_MONTH path checks it.
     */
    private var selectedDayOfMonth: Int = 0

    override fun onViewCreated(view: ScheduleView) {
        super.onViewCreated(view)
        // Runs after super so the view builds its initial state from the injected schedule.
        view.setupView(schedule)
    }

    internal fun onOffSelected() = withView { it.hideAllFields() }

    internal fun onEveryWeekSelected() = withView { it.displayWeekdaysForm() }

    internal fun onEveryMonthSelected() = withView { it.displayDayOfMonthInput() }

    internal fun onEveryAmountOfDaysSelected() = withView { it.displayAmountOfDaysForm() }

    internal fun onTimeSelected(displayHour: String, hour: Int) {
        selectedTime = hour
        withView { it.setTime(displayHour) }
    }

    internal fun onNumberOfRefillsSelected(numberOfRefills: Int) {
        selectedNumberOfRefills = numberOfRefills
        withView { it.setNumberOfRefills("$numberOfRefills") }
    }

    internal fun onDayOfMonthSelected(dayOfMonth: Int) {
        selectedDayOfMonth = dayOfMonth
        withView { it.setDayOfMonth("$dayOfMonth") }
    }

    internal fun onSaveScheduleClick(
        frequency: Schedule.Frequency,
        dayOfWeek: DayOfWeek,
        amountOfDays: Int
    ) {
        // Each branch except NEVER returns the injected schedule itself from apply, so the edits
        // below change this.schedule rather than a copy. For example, EVERY_MONTH with day 15,
        // hour 9 and 3 refills leaves frequencyConfig 15, frequency EVERY_MONTH, recurrences 3 and
        // hour 9.
        val newSchedule = when (frequency) {
            // NEVER skips all validation and passes null, leaving saveSchedule to either close the
            // screen or send null to the update use case.
            Schedule.Frequency.NEVER -> {
                saveSchedule(null)
                return
            }
            Schedule.Frequency.EVERY_WEEK -> {
                // On a failed check the validator has already shown its error, and the early
                // return saves nothing.
                if (!validGeneralSettingsFields(selectedTime, selectedNumberOfRefills)) return
                schedule.apply { frequencyConfig = dayOfWeek.id }
            }
            Schedule.Frequency.EVERY_MONTH -> {
                if (!validMonthDayFormFields(selectedDayOfMonth, selectedTime, selectedNumberOfRefills)) return
                schedule.apply { frequencyConfig = selectedDayOfMonth }
            }
            Schedule.Frequency.EVERY_AMOUNT_DAYS -> {
                if (!validGeneralSettingsFields(selectedTime, selectedNumberOfRefills)) return
                schedule.apply { frequencyConfig = amountOfDays }
            }
        }.apply {
            this.frequency = frequency
            this.recurrences = selectedNumberOfRefills
            this.hour = selectedTime
        }
        saveSchedule(newSchedule)
    }

    private fun saveSchedule(schedule: Schedule?) {
        // Branches on the stored schedule's key, not on the argument. With no key and null
        // (frequency NEVER), it only finishes the view with no intent; with a key, even null goes
        // to the update use case.
        if (this.schedule.scheduleKey == null)
            schedule?.let { createNewSchedule(it) } ?: withView { it.finish(null) }
        else updateExistingSchedule(schedule)
    }

    private fun createNewSchedule(schedule: Schedule) {
        execute(
            createPrescriptionScheduleUseCase.prepare(
                patient,
                patientPharmacy.pharmacy.pharmacyKey,
                schedule,
                Lists.newArrayList(prescription)
            ), ScheduleSubscriber()
        )
        // The attempt event is tracked once execute has been handed the request, before any result
        // arrives.
        trackScheduleAttempt(schedule)
    }

    private fun updateExistingSchedule(schedule: Schedule?) {
        execute(
            updatePrescriptionScheduleUseCase.prepare(
                patient,
                patientPharmacy.pharmacy.pharmacyKey,
                schedule,
                Lists.newArrayList(prescription),
                this.schedule.scheduleKey,
                this.schedule.action
            ), ScheduleSubscriber()
        )
        // Tracks a fresh Schedule holding only the stored action and NEVER, so the event name
        // depends only on the action.
        trackScheduleAttempt(Schedule(this.schedule.action, Schedule.Frequency.NEVER))
    }

    private inner class ScheduleSubscriber : BaseSubscriber<Schedule>() {
        override fun getPresenter(): BasePresenter<*> {
            return this@SchedulePresenter
        }

        /**
         * On success it hides loading, records the confirmation event, then opens confirmation
         * with the schedule returned by the use case.
         */
        override fun onNext(schedule: Schedule) {
            super.onNext(schedule)
            hideLoading()
            trackAction(schedule)
            withView { it.navigateToScheduleConfirmation(schedule, prescription) }
        }

        fun trackAction(schedule: Schedule) {
            // The when has no else branch, so a new action type must also be handled here and in
            // trackScheduleAttempt.
            val event = when (schedule.action) {
                Schedule.ActionType.REMINDER -> "reminderConfirmed"
                Schedule.ActionType.AUTO_REFILL -> "autoRefillConfirmed"
            }
            withEventTracker { it.trackScheduleEvent(event, patient, schedule) }
        }
    }

    fun trackScheduleAttempt(schedule: Schedule) {
        val event = when (schedule.action) {
            Schedule.ActionType.REMINDER -> "reminderAttempt"
            Schedule.ActionType.AUTO_REFILL -> "autoRefillAttempt"
        }
        withEventTracker { it.trackScheduleEvent(event, patient, schedule) }
    }

    /**
     * The day of month is checked before time and refills, so each save shows only the first
     * missing field's error.
     */
    private fun validMonthDayFormFields(dayOfMonth: Int, time: Int, numberOfRefills: Int) =
        when {
            dayOfMonth == 0 -> {
                withView { it.showEmptyDayOfMonthError() }
                false
            }
            else -> validGeneralSettingsFields(time, numberOfRefills)
        }


    /**
     * Time is checked before the refill count, and the result is true only when both have been
     * picked.
     */
    private fun validGeneralSettingsFields(time: Int, numberOfRefills: Int) =
        when {
            time == -1 -> {
                withView { it.showEmptyTimeError() }
                false
            }
            numberOfRefills == 0 -> {
                withView { it.showEmptyNumberOfRefillsError() }
                false
            }
            else -> true
        }
}
