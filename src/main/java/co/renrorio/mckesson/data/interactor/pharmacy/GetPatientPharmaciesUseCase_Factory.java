/*
 * Builds GetPatientPharmaciesUseCase for Dagger. It stores Providers for the API, the
 * post-execution thread and the thread executor. Each get() reads every Provider once and
 * constructs a new instance, passing the values in the constructor's parameter order.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientPharmaciesUseCase_Factory implements Factory<GetPatientPharmaciesUseCase> {
  private final Provider<PharmacyApi> pharmacyApiProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetPatientPharmaciesUseCase_Factory(
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Every call yields a separate instance with its own patient key, so calling prepare on one
   * instance does not affect another.
   */
  @Override
  public GetPatientPharmaciesUseCase get() {
    return new GetPatientPharmaciesUseCase(
        pharmacyApiProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Returns the same result as calling the constructor with these three Providers, typed as a
   * Factory.
   */
  public static Factory<GetPatientPharmaciesUseCase> create(
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPatientPharmaciesUseCase_Factory(
        pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
