/*
 * Hosts the security question screen. On first creation it adds PromptSecurityQuestionFragment to
 * the fragment container. For injection it builds a ConnectedComponent from the application
 * component, the activity module and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

public class PromptSecurityQuestionActivity extends BaseActivity<ConnectedComponent> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only done without saved state. After recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new PromptSecurityQuestionFragment(), PromptSecurityQuestionFragment.TAG);
        }
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // Each call builds a new component with a fresh ConnectedModule.
        return DaggerConnectedComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The activity itself is injected from the application component, while its fragment
        // receives the ConnectedComponent made in createComponent.
        applicationComponent.inject(this);
    }

    @Override
    protected boolean shouldShowCardActivity() {
        return false;
    }

}
