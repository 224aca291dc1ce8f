/*
 * Static helper that returns a new, dependency-free ShoppingPresenter on every call.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import dagger.internal.Factory;

public final class ShoppingPresenter_Factory {
  public static ShoppingPresenter newShoppingPresenter() {
    return new ShoppingPresenter();
  }
}
