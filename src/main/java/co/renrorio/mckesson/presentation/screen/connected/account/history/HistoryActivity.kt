/*
 * Hosts the history screen by adding a HistoryFragment to the fragment container, and supplies a
 * ConnectedComponent built from the application component, the activity module and a new
 * ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class HistoryActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the fragment was restored with the activity, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, HistoryFragment(), HistoryFragment.TAG)
        }
    }

    /**
     * Called with the components the base activity passes in; a fresh ConnectedModule is made on
     * each call.
     */
    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent = DaggerConnectedComponent.builder()
        .applicationComponent(applicationComponent)
        .activityModule(activityModule)
        .connectedModule(ConnectedModule())
        .build()

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
