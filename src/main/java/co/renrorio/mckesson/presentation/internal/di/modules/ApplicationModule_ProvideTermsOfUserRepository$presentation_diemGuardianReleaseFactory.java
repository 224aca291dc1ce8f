/*
 * Supplies the PolicyRepository binding. Each get() takes a RealmPolicyRepository from the stored
 * provider, and ApplicationModule's terms-of-use provider method turns it into the
 * PolicyRepository handed out.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.content.RealmPolicyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTermsOfUserRepository$presentation_diemGuardianReleaseFactory implements Factory<PolicyRepository> {
  private final ApplicationModule module;

  /**
   * Provider of the RealmPolicyRepository, read lazily and only inside get().
   */
  private final Provider<RealmPolicyRepository> contentInfoRepositoryProvider;

  public ApplicationModule_ProvideTermsOfUserRepository$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<RealmPolicyRepository> contentInfoRepositoryProvider) {  
    this.module = module;
    this.contentInfoRepositoryProvider = contentInfoRepositoryProvider;
  }

  @Override
  public PolicyRepository get() {  
    // A null from the module is rejected with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideTermsOfUserRepository$presentation_diemGuardianRelease(contentInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolicyRepository> create(ApplicationModule module, Provider<RealmPolicyRepository> contentInfoRepositoryProvider) {  
    return new ApplicationModule_ProvideTermsOfUserRepository$presentation_diemGuardianReleaseFactory(module, contentInfoRepositoryProvider);
  }
}
