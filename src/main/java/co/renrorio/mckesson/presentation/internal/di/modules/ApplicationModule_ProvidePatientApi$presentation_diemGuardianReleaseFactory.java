/*
 * Supplies the PatientApi by handing the Retrofit instance from its provider to the application
 * module and returning the module's result.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.patient.PatientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePatientApi$presentation_diemGuardianReleaseFactory implements Factory<PatientApi> {
  private final ApplicationModule module;

  /**
   * Read only when get() runs, once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePatientApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientApi get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.providePatientApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; both only store references.
   */
  public static Factory<PatientApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidePatientApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
