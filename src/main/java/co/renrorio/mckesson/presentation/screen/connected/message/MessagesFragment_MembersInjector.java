/*
 * Writes the given presenter into the fragment's presenter field, replacing any earlier value.
 */
package co.renrorio.mckesson.presentation.screen.connected.message;

public final class MessagesFragment_MembersInjector {
  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
