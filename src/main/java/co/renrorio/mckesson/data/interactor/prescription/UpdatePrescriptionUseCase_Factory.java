/*
 * Supplies UpdatePrescriptionUseCase instances through Dagger's Factory interface. Providers for
 * the prescription API, thread executor and post-execution thread are stored at construction and
 * read again on every get(), which builds a new use case each time. create is a static shortcut
 * around the constructor that returns the Factory interface type.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePrescriptionUseCase_Factory implements Factory<UpdatePrescriptionUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdatePrescriptionUseCase_Factory(
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePrescriptionUseCase get() {
    // Argument order must match the UpdatePrescriptionUseCase constructor: API, thread executor,
    // then post-execution thread.
    return new UpdatePrescriptionUseCase(
        prescriptionApiProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<UpdatePrescriptionUseCase> create(
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
