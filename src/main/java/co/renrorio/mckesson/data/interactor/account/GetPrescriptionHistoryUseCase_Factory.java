/*
 * Supplies GetPrescriptionHistoryUseCase to dagger from providers of the two executors and the
 * prescription API. get builds a new use case on every call, and create just wraps the providers.
 * Each new instance starts without a patient, pharmacy or prescription, so callers still have to
 * call prepare on it.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrescriptionHistoryUseCase_Factory implements Factory<GetPrescriptionHistoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrescriptionApi> prescriptionApiProvider;

  public GetPrescriptionHistoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrescriptionApi> prescriptionApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.prescriptionApiProvider = prescriptionApiProvider;
  }

  @Override
  public GetPrescriptionHistoryUseCase get() {
    // This works with the protected constructor because the factory is in the same package. The
    // providers are queried again on each call.
    return new GetPrescriptionHistoryUseCase(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        prescriptionApiProvider.get());
  }

  public static Factory<GetPrescriptionHistoryUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrescriptionApi> prescriptionApiProvider) {
    return new GetPrescriptionHistoryUseCase_Factory(
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        prescriptionApiProvider);
  }
}
