/*
 * Supplies ReadMessageUseCase instances from four stored providers: executor, post-execution
 * thread, message API and message repository. Each get() call resolves all four and constructs a
 * new use case, so the use case receives both the remote API and the local repository.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadMessageUseCase_Factory implements Factory<ReadMessageUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MessageApi> messageApiProvider;
  /**
   * Only the read and list factories in this package take a MessageRepository. The dismiss and
   * detail factories pass only the API and the threading objects.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public ReadMessageUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageApi> messageApiProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageApiProvider = messageApiProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Creates a new use case on every call. The threading objects come first, then the API, then the
   * repository, matching the use case constructor's positional parameters.
   */
  @Override public ReadMessageUseCase get() {
    return new ReadMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageApiProvider.get(), messageRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<ReadMessageUseCase> create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageApi> messageApiProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ReadMessageUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, messageApiProvider, messageRepositoryProvider);
  }
}
