/*
 * Builds SecurityQuestionsPresenter objects for Dagger from eight providers. Seven providers
 * supply the presenter's constructor arguments. The eighth supplies the EventTracker, which is
 * handed over only after the object exists. The providers are stored once, through the constructor
 * or create, and are read again on every get call. So each get returns a new presenter built from
 * whatever the providers return at that moment. Callers use create or the constructor first, then
 * call get any number of times.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityQuestionsPresenter_Factory implements Factory<SecurityQuestionsPresenter> {
  /**
   * Each provider field is final and is read only inside get. None is checked for null here, so a
   * null provider fails with NullPointerException at the first get, not at construction.
   */
  private final Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;

  private final Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

  private final Provider<RegisterAccountRequest> registerAccountRequestProvider;

  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public SecurityQuestionsPresenter_Factory(
      Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider,
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<RegisterAccountRequest> registerAccountRequestProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getSecurityQuestionsUseCaseProvider = getSecurityQuestionsUseCaseProvider;
    this.registerAccountUseCaseProvider = registerAccountUseCaseProvider;
    this.registerAccountRequestProvider = registerAccountRequestProvider;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SecurityQuestionsPresenter get() {
    // The provider calls are passed positionally and must follow the order of the
    // SecurityQuestionsPresenter constructor parameters, so that each value reaches the matching
    // parameter.
    SecurityQuestionsPresenter instance =
        new SecurityQuestionsPresenter(
            getSecurityQuestionsUseCaseProvider.get(),
            registerAccountUseCaseProvider.get(),
            registerAccountRequestProvider.get(),
            securityQuestionRepositoryProvider.get(),
            pushNotificationRepositoryProvider.get(),
            loginUseCaseProvider.get(),
            accountRepositoryProvider.get());
    // The tracker is set only after the constructor returns, so the presenter's constructor cannot
    // use it. The instance is returned only after this injection has run.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor. It returns the instance typed as
   * the Factory interface, so callers depend on nothing more specific.
   */
  public static Factory<SecurityQuestionsPresenter> create(
      Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider,
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<RegisterAccountRequest> registerAccountRequestProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SecurityQuestionsPresenter_Factory(
        getSecurityQuestionsUseCaseProvider,
        registerAccountUseCaseProvider,
        registerAccountRequestProvider,
        securityQuestionRepositoryProvider,
        pushNotificationRepositoryProvider,
        loginUseCaseProvider,
        accountRepositoryProvider,
        eventTrackerProvider);
  }
}
