/*
 * Supplies the PostExecutionThread binding by passing the UiThread from its provider to the
 * application module and returning the result as the interface type from the data executor
 * package.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.presentation.UiThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThread$presentation_diemGuardianReleaseFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * UiThread source, read only inside get().
   */
  private final Provider<UiThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThread$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<UiThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // Each call asks the provider for a UiThread, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread$presentation_diemGuardianRelease(uiThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UiThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThread$presentation_diemGuardianReleaseFactory(module, uiThreadProvider);
  }
}
