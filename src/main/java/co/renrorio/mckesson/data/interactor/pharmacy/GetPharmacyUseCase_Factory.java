/*
 * Supplies GetPharmacyUseCase instances for Dagger. It keeps Providers for the API, the
 * post-execution thread and the thread executor. Each get() reads them once and builds a new use
 * case, passing them in constructor order.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPharmacyUseCase_Factory implements Factory<GetPharmacyUseCase> {
  private final Provider<PharmacyApi> pharmacyApiProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the three Providers unchanged and resolves none of them here.
   */
  public GetPharmacyUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetPharmacyUseCase get() {
    // Each call returns a fresh instance that needs its own prepare call before it is used.
    return new GetPharmacyUseCase(
        pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Same result as the constructor, typed as a Factory.
   */
  public static Factory<GetPharmacyUseCase> create(
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPharmacyUseCase_Factory(
        pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
