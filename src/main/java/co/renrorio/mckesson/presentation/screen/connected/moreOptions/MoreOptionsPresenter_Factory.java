/*
 * Builds MoreOptionsPresenter instances for Dagger: get() calls the no-argument constructor and
 * then sets the event tracker through BasePresenter_MembersInjector, because the presenter
 * receives it by field injection rather than through its constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreOptionsPresenter_Factory implements Factory<MoreOptionsPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  public MoreOptionsPresenter_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MoreOptionsPresenter get() {
    // Each get() makes a new presenter and asks the provider for the tracker again; whether
    // trackers are shared depends on that provider's scope.
    MoreOptionsPresenter instance = new MoreOptionsPresenter();
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<MoreOptionsPresenter> create(Provider<EventTracker> eventTrackerProvider) {
    return new MoreOptionsPresenter_Factory(eventTrackerProvider);
  }
}
