/*
 * Dagger factory for ValidateSecurityQuestionUseCase that creates a new use case on every get
 * call, pulling the account API, post-execution thread and executor from their providers each
 * time; create is a static wrapper around the constructor.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateSecurityQuestionUseCase_Factory implements Factory<ValidateSecurityQuestionUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ValidateSecurityQuestionUseCase_Factory(Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ValidateSecurityQuestionUseCase get() {  
    // Each new instance has no stored answer, so callers need to call prepare on the instance they
    // got before executing it.
    return new ValidateSecurityQuestionUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());  }

  public static Factory<ValidateSecurityQuestionUseCase> create(Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new ValidateSecurityQuestionUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
