/*
 * Gives a LoyaltyProgramTermsFragment its presenter by setting the fragment's presenter field.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms;

public final class LoyaltyProgramTermsFragment_MembersInjector {
  public static void injectPresenter(LoyaltyProgramTermsFragment instance,
      LoyaltyProgramTermsPresenter presenter) {
    instance.presenter = presenter;
  }
}
