/*
 * Stores the supplied register presenter in the fragment's presenter field, keeping whatever
 * object is passed.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register;

public final class MedsyncRegisterFragment_MembersInjector {
  public static void injectPresenter(MedsyncRegisterFragment instance,
      MedsyncRegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
