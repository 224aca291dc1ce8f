/*
 * Supplies GetMessagesUseCase instances from five stored providers. They cover account data, the
 * message API, a message repository and the two threading objects. Each get() call resolves all
 * five at that moment and builds a new use case from them, so a factory can be created before its
 * dependencies are ready.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  /**
   * This field is a Provider that yields an AccountProvider, not the AccountProvider itself. get()
   * calls its get() to obtain one.
   */
  private final Provider<AccountProvider> accountProvider;
  private final Provider<MessageApi> messageApiProvider;
  /**
   * The field name uses the plural "messages" while the type is MessageRepository. The create and
   * constructor parameters keep the same name.
   */
  private final Provider<MessageRepository> messagesRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMessagesUseCase_Factory(Provider<AccountProvider> accountProvider,
      Provider<MessageApi> messageApiProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountProvider = accountProvider;
    this.messageApiProvider = messageApiProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves each provider once per call and passes the values by position: account, message API,
   * repository, executor, post-execution thread. Reordering these arguments without changing the
   * use case constructor would hand the wrong object to a parameter, or fail to compile where the
   * types differ.
   */
  @Override public GetMessagesUseCase get() {
    return new GetMessagesUseCase(accountProvider.get(), messageApiProvider.get(), messagesRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<GetMessagesUseCase> create(
      Provider<AccountProvider> accountProvider, Provider<MessageApi> messageApiProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMessagesUseCase_Factory(accountProvider, messageApiProvider, messagesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
