/*
 * Dagger factory that constructs GetSecurityQuestionsUseCase, reading the content API,
 * post-execution thread and executor from their providers on every get call. Each get returns a
 * new use case, and create only wraps the constructor so callers can obtain the factory through a
 * static method.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecurityQuestionsUseCase_Factory implements Factory<GetSecurityQuestionsUseCase> {
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetSecurityQuestionsUseCase_Factory(Provider<ContentApi> contentApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.contentApiProvider = contentApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetSecurityQuestionsUseCase get() {  
    // No instance is cached here, so two calls produce two use cases that share dependencies only
    // if the providers return the same objects.
    return new GetSecurityQuestionsUseCase(contentApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());  }

  public static Factory<GetSecurityQuestionsUseCase> create(Provider<ContentApi> contentApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new GetSecurityQuestionsUseCase_Factory(contentApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
