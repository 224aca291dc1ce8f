/*
 * Builds a new AnonymousPresenter on each get call and sets its event tracker from the supplied
 * provider, which is queried once per call.
 */
package co.renrorio.mckesson.presentation.screen.anonymous;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousPresenter_Factory implements Factory<AnonymousPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  public AnonymousPresenter_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AnonymousPresenter get() {
    AnonymousPresenter instance = new AnonymousPresenter();
    // The tracker is assigned only after construction, so it is still null while the no-argument
    // constructor runs.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<AnonymousPresenter> create(Provider<EventTracker> eventTrackerProvider) {
    return new AnonymousPresenter_Factory(eventTrackerProvider);
  }
}
