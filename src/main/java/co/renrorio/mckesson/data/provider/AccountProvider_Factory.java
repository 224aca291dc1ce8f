/*
 * Builds AccountProvider objects for Dagger. Each get() call takes one AccountRepository and one
 * SessionRepository from the injected providers and passes them to a new AccountProvider, so every
 * call returns a distinct object built from whatever the providers return at that moment.
 */
package co.renrorio.mckesson.data.provider;

import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountProvider_Factory implements Factory<AccountProvider> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AccountProvider_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AccountProvider get() {
    // The providers are resolved here, not in the constructor, so how long each repository lives
    // is left to the providers.
    return new AccountProvider(
        accountRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static Factory<AccountProvider> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AccountProvider_Factory(accountRepositoryProvider, sessionRepositoryProvider);
  }
}
