/*
 * Hosts EditFamilyMemberFragment and builds the PatientComponent that the fragment is injected
 * from. The component's PatientModule gets the patient field, which the extra injector fills from
 * the launching intent. The fragment is added only on first creation, and every activity result is
 * handed to that fragment, found by its tag.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import android.content.Intent
import android.os.Bundle

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPatientComponent
import co.renrorio.mckesson.presentation.internal.di.components.PatientComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.PatientModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.guardianpharmacy.android.R

class EditFamilyMemberActivity : BaseActivity<PatientComponent>() {
    @JvmField
    var patient: Patient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when state is restored, because the fragment manager brings back the earlier
        // fragment and a second one would be stacked on it.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, EditFamilyMemberFragment(), EditFamilyMemberFragment.TAG)
        }
    }

    /**
     * PatientModule receives whatever patient holds when the component is built; a null patient is
     * passed on unchanged.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): PatientComponent {
        return DaggerPatientComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .patientModule(PatientModule(patient))
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

    /**
     * The fragment tells color and pharmacy results apart by request code, so each result is
     * passed to it as is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = findFragmentByTag(EditFamilyMemberFragment.TAG)
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
