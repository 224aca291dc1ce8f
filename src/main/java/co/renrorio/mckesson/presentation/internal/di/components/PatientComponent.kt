package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.internal.di.modules.PatientModule
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberFragment
import dagger.Component

/**
 * A scope [Component] used to store dependency when a patient is selected.
 */

@PatientScope
@Component(dependencies = [CoreComponent::class], modules = [PatientModule::class])
interface PatientComponent  : ActivityComponent {
    /**
     * PatientModule may provide null, so each injected Patient must be declared nullable, or
     * Dagger rejects the injection point.
     */
    fun inject(editFamilyMemberFragment: EditFamilyMemberFragment)
}
