/*
 * Supplies the PrescriptionApi by handing the Retrofit instance from its provider to the
 * application module and returning the API it produces.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePrescriptionApi$presentation_diemGuardianReleaseFactory implements Factory<PrescriptionApi> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so construction does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePrescriptionApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrescriptionApi get() {
    // If the module returns null, get() throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePrescriptionApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<PrescriptionApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidePrescriptionApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
