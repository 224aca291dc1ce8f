/*
 * Dagger Factory for RevokeTrustedDeviceUseCase. It keeps three providers, and each get() draws a
 * value from the thread executor, post-execution thread and account API providers in that order
 * and passes them to a new use case. The static create method does the same as the constructor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeTrustedDeviceUseCase_Factory implements Factory<RevokeTrustedDeviceUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  public RevokeTrustedDeviceUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public RevokeTrustedDeviceUseCase get() {
    // A new use case is made per call. Whether it shares the API or executors with other instances
    // depends on those providers' scoping.
    return new RevokeTrustedDeviceUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountApiProvider.get());
  }

  public static Factory<RevokeTrustedDeviceUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    return new RevokeTrustedDeviceUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);
  }
}
