/*
 * Hosts TermsAgreementFragment in a single container and builds the Dagger CoreComponent that the
 * base activity uses for injection.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

public class TermsAgreementActivity extends BaseActivity<CoreComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new TermsAgreementFragment(), TermsAgreementFragment.TAG);
        }
    }

    @Override
    protected CoreComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // Combines the shared application graph with this activity's module and a new CoreModule.
        // The result is a CoreComponent, the type the fragment's inject method receives.
        return DaggerCoreComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .coreModule(new CoreModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

}
