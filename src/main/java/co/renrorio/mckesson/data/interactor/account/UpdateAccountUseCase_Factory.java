/*
 * Dagger Factory for UpdateAccountUseCase, whose constructor takes an account API, an
 * AccountRepository and the two executors. Each get() resolves the four providers in that order
 * and constructs a new use case, so nothing is cached in the factory itself. create offers the
 * same construction as a static call.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountUseCase_Factory implements Factory<UpdateAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  /**
   * Supplies the AccountRepository given as the second constructor argument, between the API and
   * the post-execution thread.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UpdateAccountUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    // The order is API, repository, post-execution thread, then thread executor. The four types
    // differ, so a swapped pair will not compile.
    return new UpdateAccountUseCase(
        accountApiProvider.get(),
        accountRepositoryProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  public static Factory<UpdateAccountUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new UpdateAccountUseCase_Factory(
        accountApiProvider,
        accountRepositoryProvider,
        postExecutionThreadProvider,
        threadExecutorProvider);
  }
}
