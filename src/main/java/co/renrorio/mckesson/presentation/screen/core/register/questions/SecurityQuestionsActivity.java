/*
 * Hosts the security-question step of registration. It receives the RegisterAccountRequest as an
 * intent extra and builds a RegisterAccountComponent whose module is constructed from that
 * request. On a fresh start it also adds SecurityQuestionsFragment. registerAccountRequest must
 * already be filled before createComponent runs, because the module is built from it.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import android.os.Bundle;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerRegisterAccountComponent;
import co.renrorio.mckesson.presentation.internal.di.components.RegisterAccountComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RegisterAccountModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.guardianpharmacy.android.R;

public class SecurityQuestionsActivity extends BaseActivity<RegisterAccountComponent> {

    /**
     * Filled from the intent extra by the extra injector, which throws if the extra is missing.
     */
    @InjectExtra RegisterAccountRequest registerAccountRequest;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new SecurityQuestionsFragment(), SecurityQuestionsFragment.TAG);
        }
    }

    @Override
    protected RegisterAccountComponent createComponent(final ApplicationComponent applicationComponent,
                                                       final ActivityModule activityModule) {
        // Builds one component for this activity from the application graph, the activity module
        // and a RegisterAccountModule holding the request extra.
        return DaggerRegisterAccountComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .registerAccountModule(new RegisterAccountModule(registerAccountRequest))
                .build();
    }

    @Override
    protected void inject(final ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
