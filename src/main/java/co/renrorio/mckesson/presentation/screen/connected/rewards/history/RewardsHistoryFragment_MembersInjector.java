/*
 * Sets a RewardsHistoryFragment's presenter and event tracker fields from outside, with one static
 * setter per field, and each call overwrites the previous value without checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class RewardsHistoryFragment_MembersInjector {
  public static void injectPresenter(RewardsHistoryFragment instance,
      RewardsHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(RewardsHistoryFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
