/*
 * Creates a new ActivationPresenter on each get call and fills its event tracker through
 * BasePresenter_MembersInjector, pulling a tracker from the provider every time. create is a
 * static shortcut for the constructor.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  public ActivationPresenter_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ActivationPresenter get() {
    ActivationPresenter instance = new ActivationPresenter();
    // The tracker is set after construction because ActivationPresenter has only a no-argument
    // constructor.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<ActivationPresenter> create(Provider<EventTracker> eventTrackerProvider) {
    return new ActivationPresenter_Factory(eventTrackerProvider);
  }
}
