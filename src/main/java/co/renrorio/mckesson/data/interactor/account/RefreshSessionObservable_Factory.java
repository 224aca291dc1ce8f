/*
 * Dagger Factory for RefreshSessionObservable. It keeps providers for the account API and session
 * repository, and on every get() it builds a new instance from their current values. create is a
 * static form of the constructor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSessionObservable_Factory implements Factory<RefreshSessionObservable> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RefreshSessionObservable_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.accountApiProvider = accountApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RefreshSessionObservable get() {
    // Each call yields a separate instance whose credential fields are still null, so prepare must
    // be called on the instance that is later built.
    return new RefreshSessionObservable(accountApiProvider.get(), sessionRepositoryProvider.get());
  }

  public static Factory<RefreshSessionObservable> create(
      Provider<AccountApi> accountApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RefreshSessionObservable_Factory(accountApiProvider, sessionRepositoryProvider);
  }
}
