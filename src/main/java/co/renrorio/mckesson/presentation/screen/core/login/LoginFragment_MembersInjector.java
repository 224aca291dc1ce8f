/*
 * Assigns the presenter straight into the fragment's field, so that field must not be private.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

public final class LoginFragment_MembersInjector {

  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
