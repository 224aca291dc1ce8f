/*
 * Produces DeleteAccountUseCase instances by resolving an AccountApi, a PostExecutionThread and a
 * ThreadExecutor from stored providers each time get is called, so no dependency is created when
 * the factory itself is built.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory
    implements Factory<DeleteAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public DeleteAccountUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Arguments are passed as api, post-execution thread, thread executor, and that order must
    // match the DeleteAccountUseCase constructor.
    return
        new DeleteAccountUseCase(
            accountApiProvider.get(),
            postExecutionThreadProvider.get(),
            threadExecutorProvider.get());
  }

  /**
   * Static shortcut that only wraps the three providers; no provider is queried until get.
   */
  public static Factory<DeleteAccountUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new DeleteAccountUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
