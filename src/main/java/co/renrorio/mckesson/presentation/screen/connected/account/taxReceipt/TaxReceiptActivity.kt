/*
 * Hosts the tax receipt screen. On first creation it places a TaxReceiptFragment in the fragment
 * container. It also builds a ConnectedComponent from the application component and the activity
 * module.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class TaxReceiptActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only when there is no saved state matters because, after recreation, the fragment
        // manager restores the existing fragment. Adding it again would stack a duplicate under
        // the same tag.
        if (savedInstanceState === null) {
            addFragment(R.id.activity_fragment_container, TaxReceiptFragment(), TaxReceiptFragment.TAG)
        }
    }

    /**
     * The activity is injected from the application component, not from the ConnectedComponent it
     * creates below.
     */
    override fun inject(component: ApplicationComponent) {
        component.inject(this)
    }

    override fun createComponent(component: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(component)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }


}
