/*
 * Hosts the medsync registration form for a patient at a pharmacy. On first creation it places a
 * MedsyncRegisterFragment in the container, and it builds the PatientPharmacyComponent whose
 * PatientPharmacyModule passes both objects on to the form's presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.os.Bundle

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPatientPharmacyComponent
import co.renrorio.mckesson.presentation.internal.di.components.PatientPharmacyComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.guardianpharmacy.android.R

class MedsyncRegisterActivity : BaseActivity<PatientPharmacyComponent>() {

    lateinit var patient: Patient
    lateinit var pharmacy: Pharmacy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the system restores the existing fragment, so the container
        // never gets a second one.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, MedsyncRegisterFragment(), MedsyncRegisterFragment.TAG)
        }
    }

    /**
     * Reads both lateinit fields, so MedsyncRegisterActivity$$ExtraInjector must have set them
     * first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): PatientPharmacyComponent = DaggerPatientPharmacyComponent.builder()
        .applicationComponent(applicationComponent)
        .activityModule(activityModule)
        .patientPharmacyModule(PatientPharmacyModule(patient, pharmacy))
        .build()


    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
