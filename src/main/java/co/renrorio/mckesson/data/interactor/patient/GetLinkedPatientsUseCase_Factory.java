/*
 * Dagger Factory for GetLinkedPatientsUseCase, built from three javax.inject providers. get
 * queries each provider on every call and returns a new use case; create is a static shortcut for
 * the constructor.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLinkedPatientsUseCase_Factory implements Factory<GetLinkedPatientsUseCase> {
  /**
   * Providers are stored unchanged and read only in get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLinkedPatientsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.patientApiProvider = patientApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLinkedPatientsUseCase get() {  
    // The use case constructor takes the thread executor, then the API, then the post-execution
    // thread, and the arguments follow that order.
    return new GetLinkedPatientsUseCase(
        threadExecutorProvider.get(), 
        patientApiProvider.get(), 
        postExecutionThreadProvider.get());
  }

  /**
   * Returns the same object the constructor would, typed as Factory.
   */
  public static Factory<GetLinkedPatientsUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetLinkedPatientsUseCase_Factory(
        threadExecutorProvider, 
        patientApiProvider, 
        postExecutionThreadProvider);
  }
}
