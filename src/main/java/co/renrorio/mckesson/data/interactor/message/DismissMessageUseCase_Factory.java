/*
 * Builds DismissMessageUseCase instances for dependency injection. The constructor only stores
 * three providers and resolves none of them. Each get() call then asks every provider for a value
 * and passes the results to the use case constructor.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissMessageUseCase_Factory implements Factory<DismissMessageUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MessageApi> messageApiProvider;

  public DismissMessageUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageApi> messageApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageApiProvider = messageApiProvider;
  }

  /**
   * Returns a new use case on every call. The providers are asked for a thread executor, a
   * post-execution thread and a message API only at this point, in that order. The order has to
   * match the use case constructor, because all three values are passed by position.
   */
  @Override public DismissMessageUseCase get() {
    return new DismissMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageApiProvider.get());
  }

  /**
   * Static shortcut for the constructor. It exposes the result only as a Factory of the use case.
   */
  public static Factory<DismissMessageUseCase> create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageApi> messageApiProvider) {
    return new DismissMessageUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);
  }
}
