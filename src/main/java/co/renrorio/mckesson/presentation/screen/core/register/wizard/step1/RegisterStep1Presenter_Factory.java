/*
 * Creates RegisterStep1Presenter objects for Dagger from a validate-email use case provider and a
 * terms preferences provider, then injects the EventTracker after construction. Each get builds a
 * new presenter. Because the presenter's constructor sets the terms flag to must-show, every get
 * also resets that flag in the repository the provider returns.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStep1Presenter_Factory implements Factory<RegisterStep1Presenter> {
  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public RegisterStep1Presenter_Factory(
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RegisterStep1Presenter get() {
    // Argument order matches the presenter constructor: the use case first, the repository second.
    // The constructor's setShowTerms(true) call runs before the tracker is injected.
    RegisterStep1Presenter instance =
        new RegisterStep1Presenter(
            validateEmailUseCaseProvider.get(), termsOfUsePreferencesRepositoryProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, returned typed as the Factory interface.
   */
  public static Factory<RegisterStep1Presenter> create(
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RegisterStep1Presenter_Factory(
        validateEmailUseCaseProvider, termsOfUsePreferencesRepositoryProvider, eventTrackerProvider);
  }
}
