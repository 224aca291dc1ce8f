/*
 * Sets a ReviewShoppingListFragment's presenter and event tracker fields from outside, with one
 * static setter per field, and each call overwrites the previous value without checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class ReviewShoppingListFragment_MembersInjector {
  public static void injectPresenter(ReviewShoppingListFragment instance,
      ReviewShoppingListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(ReviewShoppingListFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
