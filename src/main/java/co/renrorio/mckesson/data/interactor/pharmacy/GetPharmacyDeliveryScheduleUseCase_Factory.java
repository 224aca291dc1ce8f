/*
 * Supplies GetPharmacyDeliveryScheduleUseCase instances for Dagger. It holds four Providers:
 * clock, API, post-execution thread and thread executor. Each get() reads all four and builds a
 * new use case with them in that order, which matches the constructor's parameter list.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class GetPharmacyDeliveryScheduleUseCase_Factory
    implements Factory<GetPharmacyDeliveryScheduleUseCase> {
  private final Provider<Clock> clockProvider;
  private final Provider<PharmacyApi> pharmacyApiProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the Providers without calling them, so the Clock and the API are resolved only when
   * get() runs.
   */
  public GetPharmacyDeliveryScheduleUseCase_Factory(
      Provider<Clock> clockProvider,
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.clockProvider = clockProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetPharmacyDeliveryScheduleUseCase get() {
    // Each call creates a new use case whose pharmacy key stays unset until prepare is called on
    // it.
    return new GetPharmacyDeliveryScheduleUseCase(
        clockProvider.get(),
        pharmacyApiProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Returns the same object the constructor would, typed as a Factory.
   */
  public static Factory<GetPharmacyDeliveryScheduleUseCase> create(
      Provider<Clock> clockProvider,
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPharmacyDeliveryScheduleUseCase_Factory(
        clockProvider, pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
