/*
 * Hosts the activation carousel screen and supplies its dependency graph. On a fresh start
 * onCreate adds ActivationFragment to the fragment container. createComponent builds the
 * CoreComponent from the application component, the activity module and a new CoreModule, and
 * inject hands the activity to the application component.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

public class ActivationActivity extends BaseActivity<CoreComponent>  {
  @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Skipped on recreation because the fragment manager restores the existing fragment; adding
      // it again would stack a second copy.
      if (savedInstanceState == null) {
          addFragment(com.guardianpharmacy.android.R.id.activity_fragment_container, new ActivationFragment(), ActivationFragment.TAG);
      }
  }

  @Override protected CoreComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
      return DaggerCoreComponent
              .builder()
              .applicationComponent(applicationComponent)
              .activityModule(activityModule)
              .coreModule(new CoreModule())
              .build();
  }

  @Override protected void inject(ApplicationComponent applicationComponent) {
      applicationComponent.inject(this);
  }
}
