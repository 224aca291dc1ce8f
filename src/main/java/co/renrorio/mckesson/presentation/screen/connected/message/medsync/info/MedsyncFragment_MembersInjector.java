/*
 * Assigns the given presenter to a Medsync fragment's presenter field without any validation.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info;

public final class MedsyncFragment_MembersInjector {
  public static void injectPresenter(MedsyncFragment instance, MedsyncPresenter presenter) {
    instance.presenter = presenter;
  }
}
