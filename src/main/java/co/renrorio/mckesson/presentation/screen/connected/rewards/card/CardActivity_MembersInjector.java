/*
 * Sets a CardActivity's card repository and account provider fields from outside, with one static
 * setter per field, and each call simply overwrites the current value with no null check.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.card;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

public final class CardActivity_MembersInjector {
  public static void injectCardRepository(CardActivity instance, CardRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void injectAccountProvider(CardActivity instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }
}
