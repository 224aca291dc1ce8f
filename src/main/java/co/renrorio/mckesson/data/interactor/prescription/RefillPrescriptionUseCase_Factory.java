/*
 * Supplies RefillPrescriptionUseCase instances through Dagger's Factory interface. Four providers
 * are stored at construction. Each get() reads all four and calls the use case constructor, so
 * every call returns a new object. create is a static shortcut that wraps the constructor and
 * returns the Factory interface type.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefillPrescriptionUseCase_Factory implements Factory<RefillPrescriptionUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  public RefillPrescriptionUseCase_Factory(
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
  }

  @Override
  public RefillPrescriptionUseCase get() {
    // The schedule use case provider is resolved on every get() because the
    // RefillPrescriptionUseCase constructor takes it as its fourth argument, so this call and that
    // constructor signature must change together. Argument order must match that constructor.
    return new RefillPrescriptionUseCase(
        prescriptionApiProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        createPrescriptionScheduleUseCaseProvider.get());
  }

  public static Factory<RefillPrescriptionUseCase> create(
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider) {
    return new RefillPrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider, createPrescriptionScheduleUseCaseProvider);
  }
}
