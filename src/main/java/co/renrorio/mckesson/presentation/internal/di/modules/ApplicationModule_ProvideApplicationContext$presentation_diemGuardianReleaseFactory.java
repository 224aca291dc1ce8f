package co.renrorio.mckesson.presentation.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application as a Context. The binding is unscoped, but the module always returns
 * the same application object.
 */
public final class ApplicationModule_ProvideApplicationContext$presentation_diemGuardianReleaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContext$presentation_diemGuardianReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext$presentation_diemGuardianRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContext$presentation_diemGuardianReleaseFactory(module);
  }
}
