/*
 * Supplies the AccountRepository binding by handing the RealmAccountRepository from its provider
 * to the application module and returning what the module gives back. Nothing is resolved until
 * get() runs, so the constructor and create() only store references.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountRepository$presentation_diemGuardianReleaseFactory implements Factory<AccountRepository> {
  private final ApplicationModule module;

  private final Provider<RealmAccountRepository> accountRepositoryProvider;

  public ApplicationModule_ProvideAccountRepository$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<RealmAccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    // Pulls a RealmAccountRepository on every call, then throws NullPointerException with the
    // message below if the module returns null, so injected fields never receive null.
    return Preconditions.checkNotNull(
        module.provideAccountRepository$presentation_diemGuardianRelease(accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRepository> create(ApplicationModule module, Provider<RealmAccountRepository> accountRepositoryProvider) {
    return new ApplicationModule_ProvideAccountRepository$presentation_diemGuardianReleaseFactory(module, accountRepositoryProvider);
  }
}
