/*
 * Assigns a VerifyEmailPresenter directly into the fragment's presenter field, with no checks.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa;

public final class VerifyEmailFragment_MembersInjector {
  public static void injectPresenter(VerifyEmailFragment instance, VerifyEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
