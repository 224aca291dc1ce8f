package co.renrorio.mckesson.presentation.screen.connected.rewards.history;

import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyTransactionHistoryUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

public final class RewardsHistoryPresenter_Factory implements Factory<RewardsHistoryPresenter> {
  /**
   * Passes the three collaborators in RewardsHistoryPresenter constructor order. Unlike the
   * shopping presenter factories, it sets no event tracker.
   */
  public static RewardsHistoryPresenter newRewardsHistoryPresenter(
      GetLoyaltyTransactionHistoryUseCase getLoyaltyTransactionHistoryUseCase,
      AccountProvider accountProvider,
      CardRepository cardRepository) {
    return new RewardsHistoryPresenter(getLoyaltyTransactionHistoryUseCase, accountProvider,
        cardRepository);
  }
}
