/*
 * Creates SplashPresenter instances for dependency injection, taking the preferences repository
 * and the event tracker from providers.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public SplashPresenter_Factory(
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Each get call asks both providers for a value and builds a new presenter. The tracker is set
   * after construction, because the SplashPresenter constructor takes only the repository.
   */
  @Override
  public SplashPresenter get() {
    SplashPresenter instance =
        new SplashPresenter(termsOfUsePreferencesRepositoryProvider.get());
    // Sets the event tracker through the base presenter's injector, since that field lives on the
    // base class.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it wraps the two providers without calling them.
   */
  public static Factory<SplashPresenter> create(
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SplashPresenter_Factory(termsOfUsePreferencesRepositoryProvider, eventTrackerProvider);
  }
}
