/*
 * Builds PromptPasswordPresenter as a Dagger Factory from eight javax.inject Providers, one for
 * each constructor argument. Each get() call asks every provider for a fresh value and constructs
 * a new presenter. It then sets the base presenter's event tracker field through
 * BasePresenter_MembersInjector. create is a static entry point that returns a new factory over
 * the same providers.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptPasswordPresenter_Factory implements Factory<PromptPasswordPresenter> {
  /**
   * Providers are stored as given; none is resolved until get() is called.
   */
  private final Provider<Account> accountProvider;

  private final Provider<PreLoginUseCase> preLoginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

  private final Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public PromptPasswordPresenter_Factory(
      Provider<Account> accountProvider,
      Provider<PreLoginUseCase> preLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.accountProvider = accountProvider;
    this.preLoginUseCaseProvider = preLoginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionExpirationNotifierProvider = sessionExpirationNotifierProvider;
    this.fingerprintAuthenticationProvider = fingerprintAuthenticationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public PromptPasswordPresenter get() {
    // Arguments must stay in the constructor's parameter order if that constructor changes.
    PromptPasswordPresenter instance =
        new PromptPasswordPresenter(
            accountProvider.get(),
            preLoginUseCaseProvider.get(),
            logoutUseCaseProvider.get(),
            sessionExpirationNotifierProvider.get(),
            fingerprintAuthenticationProvider.get(),
            eventTrackerProvider.get(),
            sessionRepositoryProvider.get(),
            pushNotificationRepositoryProvider.get());
    // eventTrackerProvider.get() is called a second time here: once for the constructor and once
    // for the base field. Whether both calls return the same tracker depends on the provider's
    // scope.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
  public static Factory<PromptPasswordPresenter> create(
      Provider<Account> accountProvider,
      Provider<PreLoginUseCase> preLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new PromptPasswordPresenter_Factory(
        accountProvider,
        preLoginUseCaseProvider,
        logoutUseCaseProvider,
        sessionExpirationNotifierProvider,
        fingerprintAuthenticationProvider,
        eventTrackerProvider,
        sessionRepositoryProvider,
        pushNotificationRepositoryProvider);
  }
}
