/*
 * Dagger Factory for RegisterAccountUseCase. It holds providers for the account API,
 * post-execution thread and thread executor, and each get() reads all three and constructs a new
 * use case, so the prepared request is never shared between instances it makes. create is a static
 * shortcut for the constructor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterAccountUseCase_Factory implements Factory<RegisterAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public RegisterAccountUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public RegisterAccountUseCase get() {
    // Argument order is account API, post-execution thread, then thread executor, matching this
    // constructor. The MFA and trusted-device factories pass the executors first.
    return new RegisterAccountUseCase(
        accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static Factory<RegisterAccountUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new RegisterAccountUseCase_Factory(
        accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
