/*
 * Supplies LoginPresenter objects through Dagger's Factory interface from eight stored providers.
 * The static create method and the constructor only keep the providers. Each get call asks every
 * provider for a value, builds a new presenter with them, and then sets the base presenter's event
 * tracker field through BasePresenter_MembersInjector. Nothing is cached here, so each get call
 * constructs a separate LoginPresenter.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Providers are kept instead of resolved values, so dependencies are looked up only when get
   * builds a presenter, not when the factory is created.
   */
  private final Provider<PreLoginUseCase> preLoginUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PreferredInformationRepository> preferredInformationRepositoryProvider;

  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public LoginPresenter_Factory(
      Provider<PreLoginUseCase> preLoginUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferredInformationRepository> preferredInformationRepositoryProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.preLoginUseCaseProvider = preLoginUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.preferredInformationRepositoryProvider = preferredInformationRepositoryProvider;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Argument order must match LoginPresenter's constructor parameter order exactly, since
    // several of these are distinct types that would not be swapped silently only because their
    // types differ.
    LoginPresenter instance =
        new LoginPresenter(
            preLoginUseCaseProvider.get(),
            loginUseCaseProvider.get(),
            logoutUseCaseProvider.get(),
            preferredInformationRepositoryProvider.get(),
            securityQuestionRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            pushNotificationRepositoryProvider.get(),
            eventTrackerProvider.get());
    // Member injection runs after the constructor returns, so the tracker field on the base
    // presenter is not yet set while the LoginPresenter constructor runs. eventTrackerProvider is
    // asked again rather than reusing the constructor argument; whether both calls yield the same
    // object depends on that provider's scope.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; no provider is checked here, so a null provider only fails
   * when get is later called.
   */
  public static Factory<LoginPresenter> create(
      Provider<PreLoginUseCase> preLoginUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferredInformationRepository> preferredInformationRepositoryProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LoginPresenter_Factory(
        preLoginUseCaseProvider,
        loginUseCaseProvider,
        logoutUseCaseProvider,
        preferredInformationRepositoryProvider,
        securityQuestionRepositoryProvider,
        accountRepositoryProvider,
        pushNotificationRepositoryProvider,
        eventTrackerProvider);
  }
}
