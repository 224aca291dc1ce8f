package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterFragment
import dagger.Component

/**
 * A scope [Component] used to store dependency when a patient and a pharmacy is selected.
 */

@PatientPharmacyScope
@Component(dependencies = [CoreComponent::class], modules = [PatientPharmacyModule::class])
interface PatientPharmacyComponent  : ActivityComponent {
    /**
     * Here both Patient and Pharmacy are non-null, unlike the Patient of PatientComponent.
     */
    fun inject(medsyncRegisterFragment: MedsyncRegisterFragment)
}
