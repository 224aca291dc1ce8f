/*
 * Supplies the OnboardingApi: get() takes Retrofit from its provider, passes it to the application
 * module and returns the module's API object.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.onboarding.OnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideOnboardingApi$presentation_diemGuardianReleaseFactory implements Factory<OnboardingApi> {
  private final ApplicationModule module;

  /**
   * Retrofit is resolved only inside get(), not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideOnboardingApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    // A null from the module ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideOnboardingApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor.
   */
  public static Factory<OnboardingApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideOnboardingApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
