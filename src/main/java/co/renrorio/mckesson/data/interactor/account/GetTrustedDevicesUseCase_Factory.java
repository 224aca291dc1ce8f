/*
 * Supplies GetTrustedDevicesUseCase to dagger from providers of a ThreadExecutor, a
 * PostExecutionThread and an AccountApi. get resolves all three on every call and passes them in
 * that order. create wraps the providers in a new factory without resolving any of them.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrustedDevicesUseCase_Factory implements Factory<GetTrustedDevicesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  public GetTrustedDevicesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public GetTrustedDevicesUseCase get() {
    // The arguments follow the use case constructor's order: thread executor, post execution
    // thread, then account API. Each call returns a new instance.
    return new GetTrustedDevicesUseCase(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        accountApiProvider.get());
  }

  public static Factory<GetTrustedDevicesUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    return new GetTrustedDevicesUseCase_Factory(
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        accountApiProvider);
  }
}
