/*
 * Sets a ShoppingActivity's presenter field from outside, overwriting any earlier value without a
 * null check.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

public final class ShoppingActivity_MembersInjector {
  public static void injectPresenter(ShoppingActivity instance, ShoppingPresenter presenter) {
    instance.presenter = presenter;
  }
}
