/*
 * Assigns the presenter field of an AnonymousFragment from outside the class.
 */
package co.renrorio.mckesson.presentation.screen.anonymous;

public final class AnonymousFragment_MembersInjector {

  public static void injectPresenter(AnonymousFragment instance, AnonymousPresenter presenter) {
    instance.presenter = presenter;
  }

}
