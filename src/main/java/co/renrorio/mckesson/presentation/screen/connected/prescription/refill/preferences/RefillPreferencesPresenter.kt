/*
 * Drives the refill preferences screen: it narrows the reminder prescription list to those tied to
 * the current schedule, gives the view its starting values, and turns the user's choices into a
 * create, update or cancel request. The chosen hour and refill count are kept in presenter fields.
 * The view's pickers change them through onTimeSelected and onNumberOfRefillsSelected, and
 * onNextClick reads them when it builds the schedule. Every schedule request runs through
 * ScheduleSubscriber, which on success hides loading, logs a confirmed event and closes the
 * screen; create and update also log an attempt event as soon as the request starts.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.utils.PushNotification

import com.google.common.collect.Lists

import javax.inject.Inject

/**
 * The presenter for the refill preferences screen
 */
class RefillPreferencesPresenter(
    private val prescription: Prescription,
    private val patient: Patient,
    private val patientPharmacy: PatientPharmacy,
    private val prescriptionList: ReminderPrescriptions,
    private var schedule: Schedule?,
    private val createPrescriptionScheduleUseCase: CreatePrescriptionScheduleUseCase,
    private val updatePrescriptionScheduleUseCase: UpdatePrescriptionScheduleUseCase,
    private val subscribeDeviceUseCase: SubscribeDeviceUseCase
) : LoadDataBasePresenter<RefillPreferencesView>() {

    /**
     * Field-injected, so it must be set before onNotificationPreferencesChange runs; reading a
     * lateinit property before that throws.
     */
    @Inject
    lateinit var pushNotification: PushNotification

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    /**
     * Defaults shown by setupFields and sent by onNextClick unless the view reports another hour
     * or refill count.
     */
    private var selectedTime = 9
    private var selectedNumberOfRefills = 1

    init {
        // Keep only the prescriptions of the current schedule, or the current prescription when there is no schedule yet
        prescriptionList.list =
            ArrayList(prescriptionList.list.filter {
                // With a null or empty schedule key, keep entries whose prescriptionKey matches
                // this prescription. Otherwise keep entries whose own schedule key equals the
                // current one: with current key "A", entries keyed "A" stay, while "B" or a null
                // key are dropped.
                if (schedule?.scheduleKey.isNullOrEmpty()) it.prescriptionKey == prescription.prescriptionKey else it.schedule?.scheduleKey.equals(schedule?.scheduleKey)
            })
    }

    override fun onViewCreated(view: RefillPreferencesView) {
        super.onViewCreated(view)
        // The view receives the list already filtered in init.
        view.setupFields(prescription, prescriptionList.list, schedule, selectedTime, selectedNumberOfRefills)
    }

    /**
     * Called when the next button is clicked
     * @param isAutoRefillSelected True if auto refill is selected, false if reminder is selected
     * @param isPushNotificationEnabled True if the user enabled push notifications, false otherwise
     */
    fun onNextClick(isAutoRefillSelected: Boolean, isPushNotificationEnabled: Boolean, method: Schedule.Method, amountOfDays: Int) {
        // Edits go into a new Schedule built from the field, and the field itself is not
        // reassigned, so updateExistingSchedule still reads the stored key and action from it.
        val schedule = Schedule(this.schedule)

        schedule.action = if (isAutoRefillSelected) {
            Schedule.ActionType.AUTO_REFILL
        } else {
            Schedule.ActionType.REMINDER
        }

        schedule.method = method
        schedule.isPushEnabled = isPushNotificationEnabled
        schedule.recurrences = selectedNumberOfRefills
        schedule.frequency = Schedule.Frequency.EVERY_AMOUNT_DAYS
        schedule.frequencyConfig = amountOfDays
        schedule.hour = selectedTime
        withView { it.showLoading() }

        // A null key on the built schedule takes the create path; any other key takes the update
        // path.
        if (schedule.scheduleKey == null) {
            createNewSchedule(schedule)
        } else {
            updateExistingSchedule(schedule)
        }
    }

    /**
     * Create a new schedule
     * @param schedule The new schedule to create
     */
    private fun createNewSchedule(schedule: Schedule) {
        // Only the current prescription is attached here, not the filtered list.
        val useCase = createPrescriptionScheduleUseCase.prepare(patient, patientPharmacy.pharmacy.pharmacyKey, schedule, Lists.newArrayList(prescription))
        execute(useCase, ScheduleSubscriber())
        trackScheduleAttempt(schedule)
    }

    /**
     * Cancel the current schedule by updating it without a schedule
     */
    fun cancelReminder() {
        // Sends null as the schedule with the stored key and action, which are null if no schedule
        // exists; success runs ScheduleSubscriber, which closes the screen.
        val useCase = updatePrescriptionScheduleUseCase.prepare(
            patient,
            patientPharmacy.pharmacy.pharmacyKey,
            null,
            Lists.newArrayList(prescription),
            this.schedule?.scheduleKey,
            this.schedule?.action
        )
        execute(useCase, ScheduleSubscriber())
    }

    /**
     * Update an existing schedule
     * @param schedule The schedule to update
     */
    private fun updateExistingSchedule(schedule: Schedule) {
        val useCase =
            updatePrescriptionScheduleUseCase.prepare(
                patient,
                patientPharmacy.pharmacy.pharmacyKey,
                schedule,
                prescriptionList.list,
                this.schedule?.scheduleKey,
                this.schedule?.action
            )
        execute(useCase, ScheduleSubscriber())
        // The attempt is logged with the stored action, not the edited one. Changing a reminder to
        // auto refill logs "reminderAttempt" here, while the confirmation logs the action returned
        // by the request.
        trackScheduleAttempt(Schedule(this.schedule?.action, Schedule.Frequency.NEVER))
    }

    /**
     * Subscriber of the create and update schedule use cases
     */
    private inner class ScheduleSubscriber : BaseSubscriber<Schedule>() {

        override fun getPresenter() = this@RefillPreferencesPresenter

        /**
         * Loading is hidden on the presenter and on the view before the screen closes with no
         * result intent, and then onFinish runs.
         */
        override fun onNext(value: Schedule) {
            super.onNext(value)
            this@RefillPreferencesPresenter.hideLoading()
            trackAction(value)
            withView {
                it.hideLoading()
                it.finish(null)
            }
            onFinish()
        }

        fun trackAction(value: Schedule) {
            // The when has no else, so it must cover every ActionType value.
            val eventName = when (value.action) {
                Schedule.ActionType.REMINDER -> {
                    "reminderConfirmed"
                }
                Schedule.ActionType.AUTO_REFILL -> {
                    "autoRefillConfirmed"
                }
            }

            // Logged through the presenter's event tracker, so tracking follows the presenter's
            // withEventTracker rules.
            presenter.withEventTracker {
                it.trackScheduleEvent(eventName, patient, value)
            }
        }
    }

    /**
     * Only BaseSubscriber's handling applies; the result neither changes loading nor closes the
     * screen.
     */
    private inner class SubscribeDeviceSubscriber : BaseSubscriber<Void>(this@RefillPreferencesPresenter) {

        override fun onNext(element: Void?) {
            super.onNext(element)
        }
    }

    override fun getScreenName() = "RefillPreferencesStep1"

    /**
     * Maps the action to an attempt event name, in the same way trackAction maps it to a
     * confirmation name.
     */
    fun trackScheduleAttempt(schedule: Schedule) {
        val eventName = when (schedule.action) {
            Schedule.ActionType.REMINDER -> {
                "reminderAttempt"
            }
            Schedule.ActionType.AUTO_REFILL -> {
                "autoRefillAttempt"
            }
        }
        withEventTracker {
            it.trackScheduleEvent(eventName, patient, schedule)
        }
    }

    /**
     * Called when the reminder checkbox is checked
     * @param isChecked The state of the checkbox
     */
    fun onReminderSelected(isChecked: Boolean) {
        // Nothing happens without a stored schedule or when unchecking. Selecting reminder over a
        // stored auto refill opens a dialog whose negative action selects auto refill again.
        schedule?.let {
            if (isChecked && schedule?.action == Schedule.ActionType.AUTO_REFILL) {
                withView { view ->
                    view.showCancelAutoRefillAlertDialog { view.selectAutoRefill() }
                }
            }
        }
    }

    /**
     * Called when the state of the notification checkbox changed
     * @param isChecked True if notification checkbox has been checked, false otherwise
     */
    fun onNotificationPreferencesChange(isChecked: Boolean) {
        // Unchecking while the stored schedule has push enabled asks for confirmation; the
        // negative action checks the box again.
        schedule?.let {
            if (!isChecked && schedule?.isPushEnabled == true) {
                withView { view ->
                    view.showCancelNotificationsAlertDialog { view.checkNotifications() }
                }
            }
        }
        // Each check subscribes the device with the stored token. If the system has notifications
        // turned off, the view also opens the system settings.
        if (isChecked) {
            val useCase = subscribeDeviceUseCase.prepare(pushNotificationRepository.getToken())
            execute(useCase, SubscribeDeviceSubscriber())

            if (!pushNotification.areNotificationsEnabled()) {
                withView {
                    it.showPushNotificationSystemSettings()
                }
            }
        }
    }

    /**
     * displayHour is only shown; hour is the value written to Schedule.hour by onNextClick.
     */
    internal fun onTimeSelected(displayHour: String, hour: Int) {
        selectedTime = hour
        withView { it.setTime(displayHour) }
    }

    internal fun onNumberOfRefillsSelected(numberOfRefills: Int) {
        selectedNumberOfRefills = numberOfRefills
        withView { it.setNumberOfRefills(numberOfRefills) }
    }
}
