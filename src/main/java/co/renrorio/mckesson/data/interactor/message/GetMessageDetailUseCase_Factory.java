/*
 * Supplies GetMessageDetailUseCase instances from three stored providers. Nothing is resolved when
 * the factory is built; each get() call pulls fresh provider values and constructs a new use case
 * from them.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageDetailUseCase_Factory implements Factory<GetMessageDetailUseCase> {
  private final Provider<MessageApi> messageApiProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMessageDetailUseCase_Factory(Provider<MessageApi> messageApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.messageApiProvider = messageApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The message API comes first here, followed by the executor and then the post-execution thread.
   * That order differs from the dismiss factory and must match this use case's own constructor,
   * since the three arguments are passed by position.
   */
  @Override public GetMessageDetailUseCase get() {
    return new GetMessageDetailUseCase(messageApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory so callers depend only on get().
   */
  public static Factory<GetMessageDetailUseCase> create(Provider<MessageApi> messageApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMessageDetailUseCase_Factory(messageApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
