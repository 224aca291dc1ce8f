/*
 * Builds ForgotPasswordUseCase objects from providers of the account API, the thread executor and
 * the post-execution thread. Each provider is resolved on every get call rather than once at
 * construction.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory
    implements Factory<ForgotPasswordUseCase> {
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgotPasswordUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountApiProvider = accountApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // Here the thread executor comes before the post-execution thread, matching the
    // ForgotPasswordUseCase constructor, unlike the order in the change-password and
    // delete-account factories.
    return
        new ForgotPasswordUseCase(
            accountApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored, not queried.
   */
  public static Factory<ForgotPasswordUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ForgotPasswordUseCase_Factory(accountApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
