/*
 * Dagger factory that builds GetSecurityQuestionUseCase from three providers. Each call to get
 * pulls a value from every provider at that moment and constructs a new use case, so whether
 * dependencies are shared depends on how those providers are scoped. create is a static shortcut
 * for the constructor.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecurityQuestionUseCase_Factory implements Factory<GetSecurityQuestionUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetSecurityQuestionUseCase_Factory(Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetSecurityQuestionUseCase get() {  
    // Arguments follow the use case constructor order (API, post-execution thread, executor);
    // swapping the two thread providers would not compile because their types differ.
    return new GetSecurityQuestionUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());  }

  public static Factory<GetSecurityQuestionUseCase> create(Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new GetSecurityQuestionUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
