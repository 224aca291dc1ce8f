/*
 * Supplies FirebaseAnalytics by passing the Context from its provider to the application module on
 * each get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalytics$presentation_diemGuardianReleaseFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  /**
   * Context source, read only when get() runs; whatever Context binding the component wires in is
   * what the module receives.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirebaseAnalytics$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The module's result is checked for null, and a null throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics$presentation_diemGuardianRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalytics$presentation_diemGuardianReleaseFactory(module, contextProvider);
  }
}
