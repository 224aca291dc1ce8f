/*
 * Dagger factory for ResetSecurityQuestionsUseCase: get builds a new instance from the account
 * API, post-execution thread and executor providers each time it is called, and create is a static
 * wrapper around the constructor.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetSecurityQuestionsUseCase_Factory implements Factory<ResetSecurityQuestionsUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ResetSecurityQuestionsUseCase_Factory(Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ResetSecurityQuestionsUseCase get() {  
    // A fresh instance per call matters here because the use case holds the request set by
    // prepare; a new instance starts with no request and must be prepared again.
    return new ResetSecurityQuestionsUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());  }

  public static Factory<ResetSecurityQuestionsUseCase> create(Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new ResetSecurityQuestionsUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
