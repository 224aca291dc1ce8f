/*
 * Supplies the LoyaltyApi by passing the Retrofit instance from its provider to the application
 * module and returning the result.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideLoyaltyApi$presentation_diemGuardianReleaseFactory implements Factory<LoyaltyApi> {
  private final ApplicationModule module;

  /**
   * Retrofit source, resolved only inside get(), so constructing this factory does not build
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLoyaltyApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoyaltyApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it only stores the arguments.
   */
  public static Factory<LoyaltyApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLoyaltyApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
