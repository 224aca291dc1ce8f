/*
 * Creates a Medsync presenter on each get call. The message from its provider goes into the
 * constructor, and the event tracker is then set on the built instance through the base presenter
 * injector. create only wraps both providers in a new factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info;

import co.renrorio.mckesson.data.model.message.Message;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedsyncPresenter_Factory implements Factory<MedsyncPresenter> {
  private final Provider<Message> messageProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MedsyncPresenter_Factory(
      Provider<Message> messageProvider, Provider<EventTracker> eventTrackerProvider) {
    this.messageProvider = messageProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MedsyncPresenter get() {
    // The message is fixed at construction, while the tracker arrives afterwards, so the
    // constructor cannot use the tracker.
    MedsyncPresenter instance = new MedsyncPresenter(messageProvider.get());
    // A provider that returns a different tracker per call gives each presenter its own tracker.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<MedsyncPresenter> create(
      Provider<Message> messageProvider, Provider<EventTracker> eventTrackerProvider) {
    return new MedsyncPresenter_Factory(messageProvider, eventTrackerProvider);
  }
}
