/*
 * Supplies LogMessageActionUseCase instances. The class sits in the notification package but is
 * built from a MessageApi together with an executor and a post-execution thread. The three
 * providers are stored at construction, and each get() resolves them to build a new use case.
 */
package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogMessageActionUseCase_Factory implements Factory<LogMessageActionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MessageApi> messageApiProvider;

  public LogMessageActionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageApi> messageApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageApiProvider = messageApiProvider;
  }

  /**
   * The executor, thread and message API are resolved per call in that positional order. Each call
   * returns a distinct use case instance.
   */
  @Override public LogMessageActionUseCase get() {
    return new LogMessageActionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageApiProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<LogMessageActionUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageApi> messageApiProvider) {
    return new LogMessageActionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);
  }
}
