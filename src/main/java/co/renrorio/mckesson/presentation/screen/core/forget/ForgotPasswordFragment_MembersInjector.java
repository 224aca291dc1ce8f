/*
 * Writes straight into the fragment's presenter field, so that field must not be private.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

public final class ForgotPasswordFragment_MembersInjector {

  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
