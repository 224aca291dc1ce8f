package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderFragment
import dagger.Component

/**
 * A scope [Component] used to store dependency when a prescription is refilled and quick reminder
 * needs to appear.
 */

@RefillQuickReminderScope
@Component(dependencies = [CoreComponent::class])
interface RefillQuickReminderComponent  : ActivityComponent {
    /**
     * With no module of its own, injected types come only from CoreComponent provision methods or
     * Inject constructors.
     */
    fun inject(refillQuickReminderFragment: RefillQuickReminderFragment)
}
