/*
 * Dagger Factory for SaveMFAPhoneUseCase. It keeps providers for the thread executor,
 * post-execution thread and account API, and each time get() runs it resolves all three and hands
 * them to a newly constructed use case. create returns a new factory wrapping the same providers.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMFAPhoneUseCase_Factory implements Factory<SaveMFAPhoneUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  public SaveMFAPhoneUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public SaveMFAPhoneUseCase get() {
    // The three provider lookups happen on every call. This factory caches neither them nor the
    // use case it returns.
    return new SaveMFAPhoneUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountApiProvider.get());
  }

  public static Factory<SaveMFAPhoneUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider) {
    return new SaveMFAPhoneUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);
  }
}
