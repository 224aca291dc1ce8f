/*
 * Hosts the edit account screen as a single EditAccountFragment inside an activity that builds its
 * own Dagger ConnectedComponent. The fragment is added once under its tag when the activity is
 * first created. Later the activity finds the fragment by that same tag and passes it any result
 * from activities it started. Both uses must share the same tag.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import android.content.Intent
import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.guardianpharmacy.android.R

class EditAccountActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment itself, so adding it only when
        // there is no saved state keeps a single copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, EditAccountFragment(), EditAccountFragment.TAG)
        }
    }

    override fun createComponent (applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        // Each component built gets a fresh ConnectedModule along with the application component
        // and activity module passed in.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject (applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    /*
     * Forwards the result straight to the edit account fragment.
     */
    override fun onActivityResult (requestCode: Int, resultCode: Int,
            data: Intent?) {

        // The lookup relies on onCreate having added the fragment under this same tag.
        val fragment = findFragmentByTag(EditAccountFragment.TAG)

        fragment.onActivityResult(requestCode, resultCode, data)
    }

}
