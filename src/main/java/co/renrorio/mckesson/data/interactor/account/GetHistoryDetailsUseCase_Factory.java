/*
 * Supplies GetHistoryDetailsUseCase to the dagger graph from three providers. get pulls a fresh
 * value from each provider on every call, and create wraps providers in a new factory.
 * newGetHistoryDetailsUseCase builds a use case directly from dependencies that are already
 * resolved.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHistoryDetailsUseCase_Factory implements Factory<GetHistoryDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  public GetHistoryDetailsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public GetHistoryDetailsUseCase get() {
    // The use case constructor is protected, and this call is allowed because the factory shares
    // its package. Each call asks every provider again, so whether dependencies are shared depends
    // on how those providers are scoped.
    return new GetHistoryDetailsUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountApiProvider.get());
  }

  public static Factory<GetHistoryDetailsUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    return new GetHistoryDetailsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor.
   */
  public static GetHistoryDetailsUseCase newGetHistoryDetailsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AccountApi accountApi) {
    return new GetHistoryDetailsUseCase(threadExecutor, postExecutionThread, accountApi);
  }
}
