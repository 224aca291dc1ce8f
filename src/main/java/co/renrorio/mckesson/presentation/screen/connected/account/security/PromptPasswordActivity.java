/*
 * Hosts the password re-entry screen in the connected component graph, adding
 * PromptPasswordFragment once and keeping the user from backing out of it. onCreate adds the
 * fragment only on a fresh start. createComponent builds the connected component from the
 * application component and the activity module. A system back press moves the whole task to the
 * background; the fragment leaves through finishActivity().
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

public class PromptPasswordActivity extends BaseActivity<ConnectedComponent> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensitiveToSessionChanges(false);
        // On recreation the fragment manager restores the fragment itself, so adding it here would
        // create a second copy.
        if (savedInstanceState != null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(PromptPasswordFragment.TAG) == null) {
            addFragment(Integer.valueOf(com.guardianpharmacy.android.R.id.activity_fragment_container), new PromptPasswordFragment(), PromptPasswordFragment.TAG);
        }
    }

    @Override
    protected boolean shouldShowCardActivity() {
        return false;
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerConnectedComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).connectedModule(new ConnectedModule()).build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    public void finishActivity() {
        // Calls the inherited back handling directly, skipping the override below, which only
        // moves the task to the background.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
