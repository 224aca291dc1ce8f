/*
 * Hosts the login screen. On a fresh start it adds a LoginFragment, it builds its CoreComponent in
 * the same way as the forgot-password screen, and it passes activity results on to that fragment.
 * The fragment opens the security-question screen for a result, and this forwarding is how that
 * result reaches it.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

public class LoginActivity extends BaseActivity<CoreComponent> {

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Skipped on recreation, because the restored fragment is already present and adding it again
    // would duplicate it.
    if (savedInstanceState == null) {
      addFragment(R.id.activity_fragment_container, new LoginFragment(), LoginFragment.TAG);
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

  @Override public void onActivityResult(final int requestCode, final int resultCode,
      final Intent data) {
    // The result is passed on unchanged, and the fragment decides what to do from the request and
    // result codes.
    findFragmentByTag(LoginFragment.TAG).onActivityResult(requestCode, resultCode, data);
  }
}
