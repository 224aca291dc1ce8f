/*
 * Hosts DrugDetailsFragment for one drug, one content format and its list of brand details, which
 * the activity holds as drug, contentFormat and drugDetailsList and hands to the fragment as
 * arguments. It also supplies the dependency graph for its fragments through createComponent and
 * injects itself from the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Bundle;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

import java.util.List;

public class DrugDetailsActivity extends BaseActivity<ConnectedComponent> {

    List<DrugDetails> drugDetailsList;

    Drug drug;

    DrugContentFormat contentFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, DrugDetailsFragment.newInstance(drug, contentFormat, drugDetailsList), DrugDetailsFragment.TAG);
        }
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // Each call builds a new ConnectedComponent from the application component and the
        // activity module, plus a fresh ConnectedModule.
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
