/*
 * Hosts the refill preferences screen. Its launch data is held in fields filled from intent
 * extras: patient, prescription, prescription list, pharmacy and an optional schedule. A
 * RefillPreferencesFragment is added on first creation. A ScheduleComponent is built around a
 * ScheduleModule that carries those values. createComponent reads the lateinit fields, so the
 * extras must be injected before the component is created.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.os.Bundle

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerScheduleComponent
import co.renrorio.mckesson.presentation.internal.di.components.ScheduleComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class RefillPreferencesActivity : BaseActivity<ScheduleComponent>() {

    // These fields are filled from the intent extras by RefillPreferencesActivity$$ExtraInjector
    lateinit var patient: Patient

    lateinit var prescription: Prescription

    lateinit var prescriptionList: ReminderPrescriptions

    lateinit var patientPharmacy: PatientPharmacy

    @JvmField
    var schedule: Schedule? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds the fragment, because after recreation the restored fragment is
        // already attached.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, RefillPreferencesFragment(), RefillPreferencesFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ScheduleComponent {
        return DaggerScheduleComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .scheduleModule(ScheduleModule(patient, patientPharmacy, prescription, schedule, prescriptionList))
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
