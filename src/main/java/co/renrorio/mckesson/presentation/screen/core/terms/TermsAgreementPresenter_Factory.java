/*
 * Dagger factory that creates TermsAgreementPresenter from three providers. Two feed the
 * constructor, and the third supplies the EventTracker that BasePresenter receives by member
 * injection. Each get call builds a new presenter, so any scoping is left to the component that
 * holds this factory.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAgreementPresenter_Factory implements Factory<TermsAgreementPresenter> {
  private final Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  /**
   * Not a constructor argument; it is used only for the member injection in get.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public TermsAgreementPresenter_Factory(
      Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getTermsOfUseUseCaseProvider = getTermsOfUseUseCaseProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TermsAgreementPresenter get() {
    TermsAgreementPresenter instance =
        new TermsAgreementPresenter(
            getTermsOfUseUseCaseProvider.get(), termsOfUsePreferencesRepositoryProvider.get());
    // The tracker is set after construction, so it is not yet available while the constructor
    // runs.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component. It only stores the providers, and nothing is resolved
   * until get is called.
   */
  public static Factory<TermsAgreementPresenter> create(
      Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TermsAgreementPresenter_Factory(
        getTermsOfUseUseCaseProvider,
        termsOfUsePreferencesRepositoryProvider,
        eventTrackerProvider);
  }
}
