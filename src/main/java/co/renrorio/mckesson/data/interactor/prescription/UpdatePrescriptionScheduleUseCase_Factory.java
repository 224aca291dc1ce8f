/*
 * Supplies UpdatePrescriptionScheduleUseCase instances through Dagger's Factory interface. The
 * constructor stores three providers. Each get() reads the API, thread executor and post-execution
 * thread from them and builds a new use case, so nothing is cached between calls. create is a
 * static shortcut around the constructor that returns the Factory interface type, and the argument
 * order in get must match the use case constructor.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePrescriptionScheduleUseCase_Factory implements Factory<UpdatePrescriptionScheduleUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdatePrescriptionScheduleUseCase_Factory(
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePrescriptionScheduleUseCase get() {
    return new UpdatePrescriptionScheduleUseCase(
        prescriptionApiProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<UpdatePrescriptionScheduleUseCase> create(
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePrescriptionScheduleUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
