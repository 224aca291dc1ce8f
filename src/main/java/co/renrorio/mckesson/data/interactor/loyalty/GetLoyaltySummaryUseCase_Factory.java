/*
 * Creates GetLoyaltySummaryUseCase objects from four injected Providers: thread executor,
 * post-execution thread, loyalty API and card repository. The constructor or create captures the
 * providers once. Every get() then resolves each one and passes the results to a new use case, so
 * no use case instance is shared between calls.
 */
package co.renrorio.mckesson.data.interactor.loyalty;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltySummaryUseCase_Factory implements Factory<GetLoyaltySummaryUseCase> {
  /**
   * None of the four providers is resolved until get() runs, so constructing the factory creates
   * none of its dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public GetLoyaltySummaryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public GetLoyaltySummaryUseCase get() {
    // Arguments are passed by position as threadExecutor, postExecutionThread, loyaltyApi,
    // cardRepository. A change to the use case constructor's parameter order must be mirrored
    // here.
    return new GetLoyaltySummaryUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        loyaltyApiProvider.get(),
        cardRepositoryProvider.get());
  }

  public static Factory<GetLoyaltySummaryUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    // Static entry point equivalent to the constructor; it returns the factory through the Factory
    // interface.
    return new GetLoyaltySummaryUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        loyaltyApiProvider,
        cardRepositoryProvider);
  }
}
