package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleFragment
import dagger.Component

/**
 * A scope [Component] used to store dependency when a [Prescription] Reminder is selected.
 */

@ScheduleScope
@Component(dependencies = [CoreComponent::class])
interface ScheduleComponent  : ActivityComponent {
    /**
     * ScheduleScope objects are cached per component instance, so both fragments share them only
     * when injected by the same instance.
     */
    fun inject(refillPreferencesFragment: RefillPreferencesFragment)
    fun inject(reminderFragment: ScheduleFragment)
}
