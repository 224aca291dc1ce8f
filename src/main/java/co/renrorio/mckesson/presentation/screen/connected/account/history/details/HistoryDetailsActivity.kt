/*
 * Hosts the history details screen by placing a single HistoryDetailsFragment in the activity's
 * fragment container. The fragment is built from the three annotated fields, which hold values
 * taken from the launching intent's extras. onCreate reads those fields, so they must already be
 * set when it runs. The activity builds its own ConnectedComponent for its dependency graph, but
 * injects itself through the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import android.os.Bundle

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.f2prateek.dart.InjectExtra
import com.guardianpharmacy.android.R

class HistoryDetailsActivity : BaseActivity<ConnectedComponent>() {

    /**
     * Required extra; being lateinit, reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @InjectExtra
    lateinit var patient: Patient

    @InjectExtra
    lateinit var pharmacy: Pharmacy

    @InjectExtra
    lateinit var actionKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved state is non-null and the fragment already added is restored by
        // the system, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, HistoryDetailsFragment.newInstance(actionKey, patient, pharmacy), HistoryFragment.TAG)
        }
    }

    /**
     * Each call builds a new graph that combines the application component, the activity module
     * and a new ConnectedModule.
     */
    override fun createComponent(applicationComponent: ApplicationComponent,
                                 activityModule: ActivityModule): ConnectedComponent = DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()

    /**
     * Injection goes through the application component, not the ConnectedComponent built above.
     */
    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

}
