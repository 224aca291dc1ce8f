package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.prescription.Schedule

import com.google.common.base.Preconditions

/**
 * A module to inject dependencies in the refill quick reminder.
 */
class RefillQuickReminderModule(schedule: Schedule) : ConnectedModule() {
    private val schedule: Schedule

    /*
     * Returns the schedule for the quick reminder.
     * @return The schedule for the quick reminder.
     */
    fun provideSchedule(): Schedule {
        return schedule
    }

    /**
     * Constructor of the module with the necessary data.
     * @param schedule The schedule for the quick reminder.
     */
    init {
        // Fails fast on a null schedule before the field is assigned, so provideSchedule never
        // returns null.
        Preconditions.checkNotNull(schedule, "Schedule must be set.")
        this.schedule = schedule
    }
}
