package co.renrorio.mckesson.presentation.screen.connected.rewards;

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.AddLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyProfileUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

public final class RewardsPresenter_Factory implements Factory<RewardsPresenter> {
  /**
   * Builds the presenter from its five collaborators. The parameter order follows the
   * RewardsPresenter constructor, so a change to that constructor must be made here too.
   */
  public static RewardsPresenter newRewardsPresenter(AccountProvider accountProvider,
      GetLoyaltyProfileUseCase getLoyaltyProfileUseCase,
      AddLoyaltyCardUseCase addLoyaltyCardUseCase,
      UpdateOptInUseCase updateOptInUseCase,
      CardRepository cardRepository) {
    return new RewardsPresenter(accountProvider, getLoyaltyProfileUseCase, addLoyaltyCardUseCase,
        updateOptInUseCase, cardRepository);
  }
}
