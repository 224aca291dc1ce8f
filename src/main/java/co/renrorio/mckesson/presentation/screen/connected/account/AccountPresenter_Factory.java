/*
 * Supplies AccountPresenter instances to the dependency graph. It holds one Provider per
 * dependency. On each call, get pulls a value from every provider, passes six of them to the
 * constructor and then injects the EventTracker through BasePresenter_MembersInjector. The factory
 * keeps no presenter, so every get builds a new one. Whether the dependencies themselves are new
 * or shared depends on the providers passed to create.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * None of the providers is read until get runs, so a dependency is only resolved when a
   * presenter is actually built.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public AccountPresenter_Factory(Provider<AccountProvider> accountProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionExpirationNotifierProvider = sessionExpirationNotifierProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AccountPresenter get() {    AccountPresenter instance = new AccountPresenter(accountProvider.get(), getAccountUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), logoutUseCaseProvider.get(), sessionExpirationNotifierProvider.get(), accountRepositoryProvider.get());
    // The tracker is set after construction because it is a member of the base presenter, not a
    // constructor argument. It is therefore still unset while the constructor runs. The arguments
    // on the line above must stay in the order of AccountPresenter's constructor parameters.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the seven providers into a new factory.
   */
  public static Factory<AccountPresenter> create(Provider<AccountProvider> accountProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {  
      return new AccountPresenter_Factory(accountProvider, getAccountUseCaseProvider, deleteAccountUseCaseProvider, logoutUseCaseProvider, sessionExpirationNotifierProvider, accountRepositoryProvider, eventTrackerProvider);
  }
}
