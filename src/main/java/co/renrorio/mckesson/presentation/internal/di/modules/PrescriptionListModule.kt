package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.prescription.Prescription
import dagger.Module
import dagger.Provides

/**
 * Module that provides a list of prescription provided into its constructor.
 */
@Module
class PrescriptionListModule(private val prescriptionList : List<Prescription>?)
                            : ConnectedModule() {

    /**
     * Expose the [List] argument passed to the parent component on construction
     * to dependent components in the graph.
     */
    @Provides
    fun providePrescriptionList() = prescriptionList
}
