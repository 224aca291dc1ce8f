/*
 * Builds an AccountApi by handing a Retrofit instance to ApplicationModule. It is a thin factory
 * that holds the module and a Retrofit provider and calls both only when get runs.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.account.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAccountApi$presentation_diemGuardianReleaseFactory implements Factory<AccountApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAccountApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit from its provider on every call and then asks the module for a new
   * AccountApi. Caching, if any, comes from the provider or the module. A null AccountApi throws
   * NullPointerException with the message shown.
   */
  @Override
  public AccountApi get() {
    return Preconditions.checkNotNull(
        module.provideAccountApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments without calling them, so an unready Retrofit provider only fails once
   * get is used.
   */
  public static Factory<AccountApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAccountApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
