/*
 * Sets a ShoppingCatalogFragment's presenter and event tracker fields from outside, with one
 * static setter per field, and each call overwrites the previous value without checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class ShoppingCatalogFragment_MembersInjector {
  public static void injectPresenter(ShoppingCatalogFragment instance,
      ShoppingCatalogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(ShoppingCatalogFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
