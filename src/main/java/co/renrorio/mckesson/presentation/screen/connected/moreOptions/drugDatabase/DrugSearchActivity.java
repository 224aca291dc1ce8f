/*
 * Hosts the drug search screen. On first creation it adds a DrugSearchFragment built from
 * initialSearchTerm, and it supplies the ConnectedComponent used for injection.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

public class DrugSearchActivity extends BaseActivity<ConnectedComponent> {

    /**
     * Stays null unless the initialSearchTerm extra is copied in.
     */
    String initialSearchTerm = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore, the fragment manager brings the fragment back by itself, so adding it
        // again would create a second one.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, DrugSearchFragment.newInstance(initialSearchTerm), DrugSearchFragment.TAG);
        }

    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // Builds a new ConnectedComponent from the application component, this activity's module
        // and a fresh ConnectedModule.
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
}
