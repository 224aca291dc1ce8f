package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient
import dagger.Module
import dagger.Provides

/**
 * Module that provides the patient provided into its constructor.
 */
@Module
class PatientModule(private val patient: Patient?) : CoreModule() {

    /**
     * Expose the [Patient] argument passed to the parent component on construction
     * to dependent components in the graph.
     */
    @Provides fun providePatient(): Patient? = patient

}
