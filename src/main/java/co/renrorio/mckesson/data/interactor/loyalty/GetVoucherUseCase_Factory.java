/*
 * Produces GetVoucherUseCase instances from Providers of a thread executor, a post-execution
 * thread, the loyalty API and the card repository. The providers are stored when the factory is
 * built, directly or through create. Each get() resolves every provider again and hands the four
 * results to a freshly constructed use case.
 */
package co.renrorio.mckesson.data.interactor.loyalty;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVoucherUseCase_Factory implements Factory<GetVoucherUseCase> {
  /**
   * Providers are kept unresolved, so what each get() receives is decided by the providers, not
   * fixed when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public GetVoucherUseCase_Factory(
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
  public GetVoucherUseCase get() {
    // A new use case is built on every call. The positional order threadExecutor,
    // postExecutionThread, loyaltyApi, cardRepository has to match its constructor.
    return new GetVoucherUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        loyaltyApiProvider.get(),
        cardRepositoryProvider.get());
  }

  public static Factory<GetVoucherUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    // Static helper that only wraps the constructor, typed as Factory.
    return new GetVoucherUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        loyaltyApiProvider,
        cardRepositoryProvider);
  }
}
