/*
 * Hands the Activity held by an ActivityModule to anything that depends on it.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Activity the module was built with.
 */
public final class ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory(ActivityModule module) {  
    this.module = module;
  }

  /**
   * Calls the module again on every get, so the module decides whether one Activity is reused. A
   * null return throws NullPointerException.
   */
  @Override
  public Activity get() {  
    return Preconditions.checkNotNull(
        module.provideActivity$presentation_diemGuardianRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module by reference; no Activity is requested until get is called.
   */
  public static Factory<Activity> create(ActivityModule module) {  
    return new ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory(module);
  }
}
