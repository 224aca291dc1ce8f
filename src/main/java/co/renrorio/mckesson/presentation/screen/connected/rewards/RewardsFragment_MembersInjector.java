/*
 * Sets a RewardsFragment's presenter and event tracker fields from outside, with one static setter
 * per field, and each call overwrites the current value without checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class RewardsFragment_MembersInjector {
  public static void injectPresenter(RewardsFragment instance, RewardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(RewardsFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
