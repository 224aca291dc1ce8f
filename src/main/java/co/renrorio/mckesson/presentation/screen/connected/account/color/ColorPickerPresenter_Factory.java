/*
 * Builds color picker presenters: get() takes a color string from one provider for the
 * constructor, then sets the event tracker through the base presenter injector, and returns the
 * new presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color;

import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorPickerPresenter_Factory implements Factory<ColorPickerPresenter> {
  private final Provider<String> colorProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ColorPickerPresenter_Factory(
      Provider<String> colorProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.colorProvider = colorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ColorPickerPresenter get() {
    // Both providers are asked again on every get() call, so each call yields a new presenter.
    ColorPickerPresenter instance = new ColorPickerPresenter(colorProvider.get());
    // The tracker is set only after construction, so the constructor cannot use it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<ColorPickerPresenter> create(
      Provider<String> colorProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ColorPickerPresenter_Factory(colorProvider, eventTrackerProvider);
  }
}
