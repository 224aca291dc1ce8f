/*
 * Supplies the PatientRepository binding by passing the RealmPatientRepository from its provider
 * into the application module and returning the result as the interface type.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.PatientRepository;
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePatientRepository$presentation_diemGuardianReleaseFactory implements Factory<PatientRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the RealmPatientRepository and is read only inside get().
   */
  private final Provider<RealmPatientRepository> userRepositoryProvider;

  public ApplicationModule_ProvidePatientRepository$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<RealmPatientRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PatientRepository get() {
    // Each call pulls the Realm repository, and a null from the module throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providePatientRepository$presentation_diemGuardianRelease(userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without resolving anything.
   */
  public static Factory<PatientRepository> create(ApplicationModule module, Provider<RealmPatientRepository> userRepositoryProvider) {
    return new ApplicationModule_ProvidePatientRepository$presentation_diemGuardianReleaseFactory(module, userRepositoryProvider);
  }
}
