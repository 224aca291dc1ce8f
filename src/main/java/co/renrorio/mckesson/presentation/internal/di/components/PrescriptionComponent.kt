/*
 * Declares a component that injects the prescription detail, fill, photo, history, delivery-option
 * and refill fragments. Its builder needs a CoreComponent instance and a PrescriptionModule built
 * from a patient, an optional prescription and a patient pharmacy. Every fragment injected through
 * one instance therefore receives the same selected values until a new component is built.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionFragment
import dagger.Component

/**
 * A scope [Component] used to store dependency when a [Prescription] is selected.
 */

@PrescriptionScope
@Component(dependencies = [CoreComponent::class], modules = [PrescriptionModule::class])
interface PrescriptionComponent : ActivityComponent {
    /**
     * Any of these fragments that injects Prescription? gets null when the module was built
     * without a prescription.
     */
    fun inject(prescriptionFragment: PrescriptionFragment)
    fun inject(localPrescriptionFragment: LocalPrescriptionFragment)
    fun inject(fillPrescriptionFragment: FillPrescriptionFragment)
    fun inject(prescriptionPhotoFragment: PrescriptionPhotoFragment)
    fun inject(prescriptionHistoryFragment: PrescriptionHistoryFragment)
    fun inject(prescriptionsDeliveryOptionFragment: PrescriptionsDeliveryOptionFragment)
    fun inject(refillPrescriptionFragment: RefillPrescriptionFragment)
}
