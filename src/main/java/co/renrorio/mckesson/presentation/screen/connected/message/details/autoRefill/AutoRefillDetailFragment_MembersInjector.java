/*
 * Sets an auto-refill fragment's presenter field to the given presenter, storing null as given.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill;

public final class AutoRefillDetailFragment_MembersInjector {
  public static void injectPresenter(AutoRefillDetailFragment instance,
      AutoRefillDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
