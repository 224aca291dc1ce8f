/*
 * Creates RewardsHistoryPresenter instances from three Dagger providers. The constructor only
 * keeps the providers. get() pulls one value from each provider and passes them to
 * newRewardsHistoryPresenter, which calls the constructor. Nothing is cached, so every get()
 * returns a new presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history;

import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyTransactionHistoryUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsHistoryPresenter_Factory implements Factory<RewardsHistoryPresenter> {
  private final Provider<GetLoyaltyTransactionHistoryUseCase> getLoyaltyTransactionHistoryUseCaseProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public RewardsHistoryPresenter_Factory(
      Provider<GetLoyaltyTransactionHistoryUseCase> getLoyaltyTransactionHistoryUseCaseProvider,
      Provider<AccountProvider> accountProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.getLoyaltyTransactionHistoryUseCaseProvider = getLoyaltyTransactionHistoryUseCaseProvider;
    this.accountProvider = accountProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public RewardsHistoryPresenter get() {
    // The values are passed in constructor order: the transaction-history use case, then the
    // account provider, then the card repository. The types differ, so a swapped order would not
    // compile.
    return newRewardsHistoryPresenter(getLoyaltyTransactionHistoryUseCaseProvider.get(),
        accountProvider.get(), cardRepositoryProvider.get());
  }

  public static RewardsHistoryPresenter newRewardsHistoryPresenter(
      GetLoyaltyTransactionHistoryUseCase getLoyaltyTransactionHistoryUseCase,
      AccountProvider accountProvider,
      CardRepository cardRepository) {
    return new RewardsHistoryPresenter(getLoyaltyTransactionHistoryUseCase, accountProvider,
        cardRepository);
  }
}
