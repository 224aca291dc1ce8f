/*
 * Dagger Factory for UpdateOptInUseCase, which depends on the two executors, the account API, an
 * AccountRepository, an AccountProvider and a GetLoyaltySummaryUseCase. The constructor only
 * stores the six providers. get() resolves each one and builds a new use case, and create is a
 * static route to the same constructor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOptInUseCase_Factory implements Factory<UpdateOptInUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Holds the Provider of AccountProvider. get() calls it to obtain the AccountProvider passed
   * fifth, after the repository.
   */
  private final Provider<AccountProvider> accountProvider;

  /**
   * Supplies a separate use case that the built UpdateOptInUseCase receives as its last
   * constructor argument. Because get() calls this provider each time, every built instance gets
   * whatever the provider returns at that moment.
   */
  private final Provider<GetLoyaltySummaryUseCase> loyaltySummaryUseCaseProvider;

  public UpdateOptInUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountProvider> accountProvider,
      Provider<GetLoyaltySummaryUseCase> loyaltySummaryUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountProvider = accountProvider;
    this.loyaltySummaryUseCaseProvider = loyaltySummaryUseCaseProvider;
  }

  @Override
  public UpdateOptInUseCase get() {
    // Arguments go executors first, then API, repository, account provider and loyalty summary use
    // case, matching the constructor order.
    return new UpdateOptInUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        accountApiProvider.get(),
        accountRepositoryProvider.get(),
        accountProvider.get(),
        loyaltySummaryUseCaseProvider.get());
  }

  public static Factory<UpdateOptInUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountProvider> accountProvider,
      Provider<GetLoyaltySummaryUseCase> loyaltySummaryUseCaseProvider) {
    return new UpdateOptInUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        accountApiProvider,
        accountRepositoryProvider,
        accountProvider,
        loyaltySummaryUseCaseProvider);
  }
}
