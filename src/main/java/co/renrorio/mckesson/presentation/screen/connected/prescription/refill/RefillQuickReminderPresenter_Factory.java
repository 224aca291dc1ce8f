/*
 * Builds RefillQuickReminderPresenter instances for Dagger. Each get() reads a Schedule from its
 * provider and passes it to the constructor. It then hands an EventTracker to
 * BasePresenter_MembersInjector and returns a new presenter on every call.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefillQuickReminderPresenter_Factory implements Factory<RefillQuickReminderPresenter> {
  private final Provider<Schedule> scheduleProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public RefillQuickReminderPresenter_Factory(
      Provider<Schedule> scheduleProvider, Provider<EventTracker> eventTrackerProvider) {
    this.scheduleProvider = scheduleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RefillQuickReminderPresenter get() {
    RefillQuickReminderPresenter instance =
        new RefillQuickReminderPresenter(scheduleProvider.get());
    // The tracker is supplied only after the constructor returns, so nothing in the presenter's
    // constructor can rely on it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<RefillQuickReminderPresenter> create(
      Provider<Schedule> scheduleProvider, Provider<EventTracker> eventTrackerProvider) {
    return new RefillQuickReminderPresenter_Factory(scheduleProvider, eventTrackerProvider);
  }
}
