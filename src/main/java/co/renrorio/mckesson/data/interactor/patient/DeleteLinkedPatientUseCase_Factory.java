/*
 * Dagger Factory that supplies DeleteLinkedPatientUseCase instances from four javax.inject
 * providers. The constructor and create only store the providers. get queries each one and calls
 * the use case constructor, so every get returns a new use case whose prepared patient is not
 * shared with earlier ones.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLinkedPatientUseCase_Factory implements Factory<DeleteLinkedPatientUseCase> {
  /**
   * None of the providers is called before get.
   */
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteLinkedPatientUseCase_Factory(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.patientApiProvider = patientApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteLinkedPatientUseCase get() {  
    // Arguments follow the constructor's order: repository, API, thread executor, post-execution
    // thread.
    return new DeleteLinkedPatientUseCase(
        patientRepositoryProvider.get(), 
        patientApiProvider.get(), 
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor, typed as Factory.
   */
  public static Factory<DeleteLinkedPatientUseCase> create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new DeleteLinkedPatientUseCase_Factory(
        patientRepositoryProvider, 
        patientApiProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider);
  }
}
