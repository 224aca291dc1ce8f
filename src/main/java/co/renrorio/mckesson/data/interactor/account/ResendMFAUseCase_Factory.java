/*
 * Dagger Factory for ResendMFAUseCase. It stores providers for the thread executor, post-execution
 * thread and account API, and every get() queries each of them and constructs a fresh use case
 * from the results. create builds a factory from the same three providers.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendMFAUseCase_Factory implements Factory<ResendMFAUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Providers are only stored here. None is called until get(), so a null provider fails there
   * with NullPointerException.
   */
  public ResendMFAUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public ResendMFAUseCase get() {
    // The executors come first in this constructor call, unlike RegisterAccountUseCase. Because
    // the three types differ, a wrong order is a compile error.
    return new ResendMFAUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountApiProvider.get());
  }

  public static Factory<ResendMFAUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    return new ResendMFAUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);
  }
}
