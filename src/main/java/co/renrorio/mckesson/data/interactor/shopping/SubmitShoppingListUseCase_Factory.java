/*
 * Builds SubmitShoppingListUseCase objects for Dagger from three stored providers. The constructor
 * and create both take the same providers: the pharmacy api, the post-execution thread and the
 * thread executor. Each get call asks every provider for a fresh value and hands all three to the
 * use case constructor. No instance is cached, so two get calls yield two separate use cases.
 */
package co.renrorio.mckesson.data.interactor.shopping;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitShoppingListUseCase_Factory implements Factory<SubmitShoppingListUseCase> {
  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SubmitShoppingListUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubmitShoppingListUseCase get() {  
    // The providers are asked in constructor order; reordering them here would need a matching
    // change in the use case.
    return new SubmitShoppingListUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static Factory<SubmitShoppingListUseCase> create(
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new SubmitShoppingListUseCase_Factory(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
