/*
 * Builds a CreatePrescriptionScheduleUseCase for Dagger from three providers held since
 * construction: a PrescriptionApi, a ThreadExecutor and a PostExecutionThread. Each get() call
 * asks all three providers again and passes their results straight to the use case constructor.
 * Whether the collaborators are shared between use cases therefore depends on how those providers
 * are bound. The static create method only wraps the constructor.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePrescriptionScheduleUseCase_Factory
    implements Factory<CreatePrescriptionScheduleUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePrescriptionScheduleUseCase_Factory(
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Uses new on every call, so each caller gets its own use case object, and state prepared on one
   * is never seen by another.
   */
  @Override public CreatePrescriptionScheduleUseCase get() {
    return new CreatePrescriptionScheduleUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Factory<CreatePrescriptionScheduleUseCase> create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePrescriptionScheduleUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
