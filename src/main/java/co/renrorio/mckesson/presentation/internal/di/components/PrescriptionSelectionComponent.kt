package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionFragment
import dagger.Component

/**
 * A scope [Component] used to store dependency when a [Prescription] list is available.
 */

@PrescriptionSelectionScope
@Component(dependencies = [CoreComponent::class], modules = [PrescriptionListModule::class])
interface PrescriptionSelectionComponent  : ActivityComponent {
    /**
     * PrescriptionListModule may provide a null list, so injected lists must be declared nullable.
     */
    fun inject(prescriptionSelectionFragment: PrescriptionSelectionFragment)
}
