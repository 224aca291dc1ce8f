/*
 * Sets the fragment's package-visible presenter field directly, which is why that field can't be
 * private.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

public final class PromptSecurityQuestionFragment_MembersInjector {
  public static void injectPresenter(
      PromptSecurityQuestionFragment instance, PromptSecurityQuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
