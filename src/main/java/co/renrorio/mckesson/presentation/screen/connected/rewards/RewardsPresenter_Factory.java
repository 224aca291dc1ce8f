/*
 * Builds RewardsPresenter instances from five Dagger providers. The constructor only stores the
 * providers. get() asks each provider for a value and hands the results to newRewardsPresenter,
 * which calls the presenter's constructor. Nothing is cached here, so every get() returns a new
 * presenter, though its dependencies may be shared if their providers hand back the same objects.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards;

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.AddLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyProfileUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsPresenter_Factory implements Factory<RewardsPresenter> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<GetLoyaltyProfileUseCase> getLoyaltyProfileUseCaseProvider;

  private final Provider<AddLoyaltyCardUseCase> addLoyaltyCardUseCaseProvider;

  private final Provider<UpdateOptInUseCase> updateOptInUseCaseProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public RewardsPresenter_Factory(Provider<AccountProvider> accountProvider,
      Provider<GetLoyaltyProfileUseCase> getLoyaltyProfileUseCaseProvider,
      Provider<AddLoyaltyCardUseCase> addLoyaltyCardUseCaseProvider,
      Provider<UpdateOptInUseCase> updateOptInUseCaseProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.accountProvider = accountProvider;
    this.getLoyaltyProfileUseCaseProvider = getLoyaltyProfileUseCaseProvider;
    this.addLoyaltyCardUseCaseProvider = addLoyaltyCardUseCaseProvider;
    this.updateOptInUseCaseProvider = updateOptInUseCaseProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public RewardsPresenter get() {
    // Each provider is queried once per call, in the presenter's constructor-argument order, and
    // if any provider throws, the presenter is never built.
    return newRewardsPresenter(accountProvider.get(), getLoyaltyProfileUseCaseProvider.get(),
        addLoyaltyCardUseCaseProvider.get(), updateOptInUseCaseProvider.get(),
        cardRepositoryProvider.get());
  }

  /**
   * Because this is static, a caller that already holds the five values can build a presenter
   * without any providers. It adds no checks of its own.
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
