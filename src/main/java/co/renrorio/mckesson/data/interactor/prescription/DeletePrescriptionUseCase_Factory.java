/*
 * Builds a DeletePrescriptionUseCase for Dagger from providers of the prescription API, the thread
 * executor and the post-execution thread. Each get() call obtains one value from every provider
 * and hands them to the use case constructor. Sharing of those collaborators is therefore decided
 * by the provider bindings, not here. create is a static shortcut to the constructor.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePrescriptionUseCase_Factory 
    implements Factory<DeletePrescriptionUseCase> { 
  private final Provider<PrescriptionApi> prescriptionApiProvider; 
   
  private final Provider<ThreadExecutor> threadExecutorProvider; 
   
  private final Provider<PostExecutionThread> postExecutionThreadProvider; 
   
  public DeletePrescriptionUseCase_Factory(
      Provider<PrescriptionApi> prescriptionApiProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) { 
    this.prescriptionApiProvider = prescriptionApiProvider; 
    this.threadExecutorProvider = threadExecutorProvider; 
    this.postExecutionThreadProvider = postExecutionThreadProvider; 
  } 
   
  /**
   * A new use case is made on every call, so prepared keys never leak between callers.
   */
  @Override 
  public DeletePrescriptionUseCase get() {  
    return new DeletePrescriptionUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());  
    } 
   
  public static Factory<DeletePrescriptionUseCase> create(
      Provider<PrescriptionApi> prescriptionApiProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new DeletePrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);  
  } 
}
