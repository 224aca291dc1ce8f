/*
 * Sets the fragment's package-visible presenter field directly, so Dagger can fill it without a
 * setter.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

public final class TermsAgreementFragment_MembersInjector {
  public static void injectPresenter(
      TermsAgreementFragment instance, TermsAgreementPresenter presenter) {
    instance.presenter = presenter;
  }
}
