/*
 * Gives a CommunicationPreferencesFragment its presenter by writing straight into the fragment's
 * presenter field.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

public final class CommunicationPreferencesFragment_MembersInjector {
  public static void injectPresenter(CommunicationPreferencesFragment instance,
      CommunicationPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }
}
