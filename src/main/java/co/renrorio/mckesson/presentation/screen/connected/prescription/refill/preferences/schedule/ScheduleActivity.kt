/*
 * Hosts the schedule screen. When first created, it places a ScheduleFragment in the fragment
 * container, and it builds the Dagger component that supplies the fragment's data.
 * ScheduleActivity$$ExtraInjector fills the four lateinit fields from the launching intent.
 * createComponent reads all four, so they must be assigned before the component is built.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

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

class ScheduleActivity : BaseActivity<ScheduleComponent>() {

    /**
     * Internal rather than private so the extra injector in this package can assign it. Reading
     * it, or any of the fields below, before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var patient: Patient

    internal lateinit var prescription: Prescription

    internal lateinit var patientPharmacy: PatientPharmacy

    internal lateinit var schedule: Schedule


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the existing fragment, so adding another here would stack a duplicate under the
        // same tag.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, ScheduleFragment(), ScheduleFragment.TAG)
        }
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    /**
     * Passes the four injected models and a new, empty ReminderPrescriptions into ScheduleModule,
     * so each component built gets its own ReminderPrescriptions instance.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule):
            ScheduleComponent =
            DaggerScheduleComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .scheduleModule(
                            ScheduleModule(
                                    patient,
                                    patientPharmacy,
                                    prescription,
                                    schedule,
                                    ReminderPrescriptions()
                            )
                    )
                    .build()
}
