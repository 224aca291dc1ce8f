/*
 * Supplies the PharmacyApi by passing the Retrofit instance from its provider to the application
 * module on every get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePharmacyApi$presentation_diemGuardianReleaseFactory implements Factory<PharmacyApi> {
  private final ApplicationModule module;

  /**
   * Retrofit source, left untouched until get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePharmacyApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyApi get() {
    // Returns the module's API object, and a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePharmacyApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<PharmacyApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidePharmacyApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
