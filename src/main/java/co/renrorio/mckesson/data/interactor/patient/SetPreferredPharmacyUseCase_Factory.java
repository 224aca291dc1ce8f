/*
 * Dagger Factory that builds SetPreferredPharmacyUseCase from five javax.inject providers. Nothing
 * is requested from the providers until get. get asks each provider for a value and hands the
 * values to the use case constructor, so each call returns a separate instance with its own
 * prepared pharmacy. create is a static shortcut for the constructor.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPreferredPharmacyUseCase_Factory implements Factory<SetPreferredPharmacyUseCase> {
  /**
   * Each provider is stored as given; whether the values it returns are shared or fresh depends on
   * how that provider was bound.
   */
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SetPreferredPharmacyUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {  
    this.accountApiProvider = accountApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetPreferredPharmacyUseCase get() {  
    // Arguments follow the constructor's order: account API, thread executor, post-execution
    // thread, account use case, repository.
    return new SetPreferredPharmacyUseCase(
        accountApiProvider.get(), 
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        getAccountUseCaseProvider.get(), 
        accountRepositoryProvider.get());
  }

  /**
   * Returns the same object the constructor would, typed as Factory.
   */
  public static Factory<SetPreferredPharmacyUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {  
    return new SetPreferredPharmacyUseCase_Factory(
        accountApiProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        getAccountUseCaseProvider, 
        accountRepositoryProvider);
  }
}
