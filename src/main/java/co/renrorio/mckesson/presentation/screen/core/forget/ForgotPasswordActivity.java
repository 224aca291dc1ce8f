/*
 * Hosts the forgot-password screen. onCreate puts a ForgotPasswordFragment into the activity's
 * fragment container, createComponent builds a CoreComponent from the application component, the
 * activity module and a new CoreModule, and inject hands the activity itself to the application
 * component.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

public class ForgotPasswordActivity extends BaseActivity<CoreComponent> {

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The fragment is added only on a fresh start, because after recreation the fragment manager
    // restores the existing one and adding again would create a duplicate.
    if (savedInstanceState == null) {
      addFragment(R.id.activity_fragment_container, new ForgotPasswordFragment(),
          ForgotPasswordFragment.TAG);
    }
  }

  @Override protected CoreComponent createComponent(final ApplicationComponent applicationComponent,
      final ActivityModule activityModule) {
    return DaggerCoreComponent.builder()
        .applicationComponent(applicationComponent)
        .activityModule(activityModule)
        .coreModule(new CoreModule())
        .build();
  }

  @Override protected void inject(final ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }
}
