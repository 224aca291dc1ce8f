/*
 * Assigns the presenter field of a MainActivity directly from outside the class.
 */
package co.renrorio.mckesson.presentation.screen.connected;

public final class MainActivity_MembersInjector {

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

}
