/*
 * Supplies the threeten Clock by calling the application module on each get(); it needs no other
 * dependency.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class ApplicationModule_ProvideClock$presentation_diemGuardianReleaseFactory implements Factory<Clock> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideClock$presentation_diemGuardianReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    // If the module returns null, get() throws NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideClock$presentation_diemGuardianRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Clock> create(ApplicationModule module) {
    return new ApplicationModule_ProvideClock$presentation_diemGuardianReleaseFactory(module);
  }
}
