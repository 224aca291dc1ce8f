/*
 * Builds SessionExpirationNotifier objects on demand: create stores two providers, and every get
 * call pulls an AccountProvider and a LocalSessionRepository from them and hands both to a new
 * notifier, whose constructor also sets up its countdown timer.
 */
package co.renrorio.mckesson.data.http;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionExpirationNotifier_Factory
    implements Factory<SessionExpirationNotifier> {
  /**
   * This field holds the Provider of AccountProvider, not the AccountProvider itself, despite its
   * name; get resolves it.
   */
  private final Provider<AccountProvider> accountProvider;
  private final Provider<LocalSessionRepository> localSessionRepositoryProvider;

  public SessionExpirationNotifier_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<LocalSessionRepository> localSessionRepositoryProvider) {
    this.accountProvider = accountProvider;
    this.localSessionRepositoryProvider = localSessionRepositoryProvider;
  }

  @Override
  public SessionExpirationNotifier get() {
    return
        new SessionExpirationNotifier(
            accountProvider.get(), localSessionRepositoryProvider.get());
  }

  public static Factory<SessionExpirationNotifier> create(
      Provider<AccountProvider> accountProvider,
      Provider<LocalSessionRepository> localSessionRepositoryProvider) {
    return new SessionExpirationNotifier_Factory(accountProvider, localSessionRepositoryProvider);
  }
}
