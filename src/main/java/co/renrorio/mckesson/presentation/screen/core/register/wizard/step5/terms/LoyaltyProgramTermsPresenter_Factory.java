/*
 * Builds a LoyaltyProgramTermsPresenter from the use case that fetches the loyalty program terms
 * of use and the repository of loyalty terms preferences.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms;

import co.renrorio.mckesson.data.interactor.content.GetLoyaltyProgramTermsOfUseUseCase;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;

import dagger.internal.Factory;

public final class LoyaltyProgramTermsPresenter_Factory {
  /**
   * Each call creates a new presenter and passes both arguments to its constructor unchanged, in
   * the same order.
   */
  public static LoyaltyProgramTermsPresenter newLoyaltyProgramTermsPresenter(
      GetLoyaltyProgramTermsOfUseUseCase getLoyaltyProgramTermsOfUseUseCase,
      LoyaltyTermsPreferencesRepository loyaltyTermsPreferencesRepository) {
    return new LoyaltyProgramTermsPresenter(getLoyaltyProgramTermsOfUseUseCase, loyaltyTermsPreferencesRepository);
  }
}
