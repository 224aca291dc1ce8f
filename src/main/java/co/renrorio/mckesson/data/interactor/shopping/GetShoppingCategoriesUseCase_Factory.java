/*
 * Supplies GetShoppingCategoriesUseCase instances through Dagger's Factory interface. The three
 * providers come in through create or the constructor and are kept unchanged. Each get call asks
 * every provider for a value and passes the results to the use case constructor in a fixed order:
 * api, post-execution thread, thread executor. Nothing is cached here, so each call builds a new
 * use case; whether its dependencies are shared depends only on the providers.
 */
package co.renrorio.mckesson.data.interactor.shopping;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingCategoriesUseCase_Factory implements Factory<GetShoppingCategoriesUseCase> {
  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetShoppingCategoriesUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetShoppingCategoriesUseCase get() {  
    // Argument order must match the use case constructor's parameter order, since all three are
    // distinct types fetched fresh on each call.
    return new GetShoppingCategoriesUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Returns the Factory interface type, so callers depend only on get and not on this class.
   */
  public static Factory<GetShoppingCategoriesUseCase> create(
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new GetShoppingCategoriesUseCase_Factory(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
