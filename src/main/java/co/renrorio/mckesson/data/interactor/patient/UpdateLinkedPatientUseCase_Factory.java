/*
 * Dagger Factory for UpdateLinkedPatientUseCase, holding four javax.inject providers. The
 * constructor and the static create just store them. Each get call queries every provider and
 * builds a new use case, so a patient prepared on one returned instance is never seen by another.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLinkedPatientUseCase_Factory implements Factory<UpdateLinkedPatientUseCase> {
  /**
   * Providers are read only inside get.
   */
  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public UpdateLinkedPatientUseCase_Factory(
      Provider<PatientApi> patientApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PatientRepository> patientRepositoryProvider) {  
    this.patientApiProvider = patientApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public UpdateLinkedPatientUseCase get() {  
    // This constructor expects the post-execution thread before the thread executor, unlike the
    // other factories in this package, and this call follows that order.
    return new UpdateLinkedPatientUseCase(
        patientApiProvider.get(), 
        postExecutionThreadProvider.get(), 
        threadExecutorProvider.get(), 
        patientRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor, returned as Factory.
   */
  public static Factory<UpdateLinkedPatientUseCase> create(
      Provider<PatientApi> patientApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PatientRepository> patientRepositoryProvider) {  
    return new UpdateLinkedPatientUseCase_Factory(
        patientApiProvider, 
        postExecutionThreadProvider, 
        threadExecutorProvider, 
        patientRepositoryProvider);
  }
}
