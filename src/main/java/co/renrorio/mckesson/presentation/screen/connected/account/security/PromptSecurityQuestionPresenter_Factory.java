/*
 * Builds PromptSecurityQuestionPresenter instances on demand from five stored providers. Each
 * get() call pulls one value from four of them and passes them to the presenter's constructor in a
 * fixed order. Only after construction does it hand the fifth value, the event tracker, to
 * BasePresenter_MembersInjector.injectEventTracker, so the tracker is not supplied while the
 * constructor runs. The factory holds nothing but the providers and caches no result, so every
 * get() returns a newly constructed presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptSecurityQuestionPresenter_Factory implements Factory<PromptSecurityQuestionPresenter> {
  /**
   * Yields an Account value rather than a lookup object. The presenter receives whichever Account
   * this returns when get() runs and has no way to read a later one through this provider.
   */
  private final Provider<Account> accountProvider;

  private final Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider;

  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private final Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PromptSecurityQuestionPresenter_Factory(Provider<Account> accountProvider,
      Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.getSecurityQuestionUseCaseProvider = getSecurityQuestionUseCaseProvider;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.validateSecurityQuestionUseCaseProvider = validateSecurityQuestionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PromptSecurityQuestionPresenter get() {
    // Constructor arguments are positional, so this order must follow the presenter's constructor
    // parameters. Java evaluates them left to right, so if one provider throws, the later ones are
    // never called and no tracker is injected.
    PromptSecurityQuestionPresenter instance =
        new PromptSecurityQuestionPresenter(
            accountProvider.get(),
            getSecurityQuestionUseCaseProvider.get(),
            securityQuestionRepositoryProvider.get(),
            validateSecurityQuestionUseCaseProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It checks none of the providers, so a null one surfaces
   * only when get() dereferences it.
   */
  public static Factory<PromptSecurityQuestionPresenter> create(
      Provider<Account> accountProvider,
      Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PromptSecurityQuestionPresenter_Factory(
        accountProvider,
        getSecurityQuestionUseCaseProvider,
        securityQuestionRepositoryProvider,
        validateSecurityQuestionUseCaseProvider,
        eventTrackerProvider);
  }
}
