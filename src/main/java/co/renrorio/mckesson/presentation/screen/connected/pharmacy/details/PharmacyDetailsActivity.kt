/*
 * Hosts the pharmacy details screen. It takes a Pharmacy from its launch extras, adds a
 * PharmacyDetailsFragment made from that pharmacy, and supplies a ConnectedComponent for
 * dependency injection. onCreate reads the lateinit pharmacy, so the extras must be injected
 * before this point.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.os.Bundle

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class PharmacyDetailsActivity : BaseActivity<ConnectedComponent>() {
    companion object{ }

    // Filled from the intent extras by PharmacyDetailsActivity$$ExtraInjector
    internal lateinit var pharmacy: Pharmacy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding another would duplicate it.
        if (savedInstanceState == null){
            addFragment(R.id.activity_fragment_container, PharmacyDetailsFragment.newInstance(pharmacy), PharmacyDetailsFragment.TAG)
        }
    }

    /**
     * Builds the component from the application component, the activity module and a new
     * ConnectedModule. No screen data from the extras is passed into it.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
