/*
 * Assigns the loyalty card delegate's card repository and account provider from outside the class,
 * one static setter per dependency, so both fields must stay visible within this package.
 */
package co.renrorio.mckesson.presentation.view.delegate;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

public final class LoyaltyCardViewDelegate_MembersInjector {
  public static void injectCardRepository(LoyaltyCardViewDelegate loyaltyCardViewDelegate,
      CardRepository cardRepository) {
    loyaltyCardViewDelegate.cardRepository = cardRepository;
  }

  public static void injectAccountProvider(LoyaltyCardViewDelegate loyaltyCardViewDelegate,
      AccountProvider accountProvider) {
    loyaltyCardViewDelegate.accountProvider = accountProvider;
  }
}
