/*
 * Builds RemoveLoyaltyCardUseCase objects from four stored Providers: thread executor,
 * post-execution thread, loyalty API and card repository. The constructor or create records the
 * providers. Each get() resolves them in that order and constructs a new use case from the values,
 * so callers never receive a previously built instance from this factory.
 */
package co.renrorio.mckesson.data.interactor.loyalty;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveLoyaltyCardUseCase_Factory implements Factory<RemoveLoyaltyCardUseCase> {
  /**
   * Held as providers so dependencies are obtained at get() time, one resolution per provider per
   * call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public RemoveLoyaltyCardUseCase_Factory(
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
  public RemoveLoyaltyCardUseCase get() {
    // Argument order threadExecutor, postExecutionThread, loyaltyApi, cardRepository follows the
    // use case constructor. Reordering either side without the other would mismatch the
    // parameters.
    return new RemoveLoyaltyCardUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        loyaltyApiProvider.get(),
        cardRepositoryProvider.get());
  }

  public static Factory<RemoveLoyaltyCardUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    // Static counterpart to the constructor, returning the new factory through the Factory
    // interface.
    return new RemoveLoyaltyCardUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        loyaltyApiProvider,
        cardRepositoryProvider);
  }
}
