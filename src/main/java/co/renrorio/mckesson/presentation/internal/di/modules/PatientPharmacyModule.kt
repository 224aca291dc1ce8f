package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import dagger.Module
import dagger.Provides

/**
 * Module that provides the patient and pharmacy provided into its constructor.
 */
@Module
class PatientPharmacyModule(private val patient: Patient, private val pharmacy: Pharmacy)
                            : CoreModule() {

    /**
     * Expose the [Patient] argument passed to the parent component on construction
     * to dependent components in the graph.
     */
    @Provides fun providePatient(): Patient = patient

    /**
     * Expose the [Pharmacy] argument passed to the parent component on construction
     * to dependent components in the graph.
     */
    @Provides fun providePharmacy(): Pharmacy = pharmacy
}
