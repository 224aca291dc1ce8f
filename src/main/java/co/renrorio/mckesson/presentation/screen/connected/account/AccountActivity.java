/*
 * Hosts the account screen. On first creation it adds AccountFragment to the fragment container,
 * and it builds a ConnectedComponent from the application component, the activity module and a new
 * ConnectedModule. Activity results are handed on to the fragment it finds by AccountFragment.TAG.
 * Because the fragment is only added when there is no saved state, a recreated activity depends on
 * the restored fragment, which onActivityResult still reaches through the same tag.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

public class AccountActivity extends BaseActivity<ConnectedComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the activity is recreated, so the restored fragment is not added a second
        // time.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new AccountFragment(),
                    AccountFragment.TAG);
        }
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent,
                                                 ActivityModule activityModule) {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The tag looked up here must match the one given to addFragment in onCreate.
        findFragmentByTag(AccountFragment.TAG).onActivityResult(requestCode, resultCode, data);
    }
}
