/*
 * Hosts ContentInfoFragment to show either the terms of use or the privacy policy, chosen by the
 * contentType extra. It also builds the ConnectedComponent that the fragment injects itself from.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;
import com.guardianpharmacy.android.R;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

public class ContentInfoActivity extends BaseActivity<ConnectedComponent> {

    /**
     * Filled from the required 'contentType' extra by ContentInfoActivity$$ExtraInjector and
     * passed straight to the fragment.
     */
    @InjectExtra
    Policy.ContentType contentType;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container,
                    ContentInfoFragment.newInstance(contentType),
                    ContentInfoFragment.TAG);
        }
    }

    /**
     * Each call builds a fresh ConnectedComponent with a new ConnectedModule on top of the given
     * application component and activity module.
     */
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
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
