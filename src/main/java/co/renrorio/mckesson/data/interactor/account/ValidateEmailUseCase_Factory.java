/*
 * Dagger Factory for ValidateEmailUseCase. It holds providers for the account API, post-execution
 * thread and thread executor, and each get() reads them in that order and returns a new use case.
 * Every instance therefore starts with no email set and needs its own prepare call. create is the
 * static equivalent of the constructor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ValidateEmailUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    // The constructor order is API first and executors last, matching RegisterAccountUseCase
    // rather than the MFA factories.
    return new ValidateEmailUseCase(
        accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static Factory<ValidateEmailUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ValidateEmailUseCase_Factory(
        accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
