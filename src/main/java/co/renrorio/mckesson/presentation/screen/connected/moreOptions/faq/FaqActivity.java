/*
 * Opens the FAQ screen by placing a FaqFragment in the activity's fragment container on a fresh
 * start. createComponent builds a ConnectedComponent, the component type FaqFragment's inject
 * method takes, from the application component and this activity's module. inject then fills the
 * activity itself from the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

/**
 * Hosts the FAQ fragment. It takes no extras.
 */
public class FaqActivity extends BaseActivity<ConnectedComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new FaqFragment(), FaqFragment.TAG);
        }
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // A new ConnectedModule is made on each call, so every component built here has its own
        // module instance.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // This injects the activity from the application component, not from the
        // ConnectedComponent built above.
        applicationComponent.inject(this);
    }
}
