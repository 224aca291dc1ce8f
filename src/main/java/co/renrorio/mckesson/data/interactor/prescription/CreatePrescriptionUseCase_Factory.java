/*
 * Builds a CreatePrescriptionUseCase for Dagger from providers of the prescription API, the thread
 * executor and the post-execution thread. Each get() call reads all three providers afresh and
 * passes them to the use case constructor in that same order. How far the collaborators are shared
 * depends on how those providers are bound. The static create method is a thin wrapper around the
 * constructor.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePrescriptionUseCase_Factory 
    implements Factory<CreatePrescriptionUseCase> { 
  private final Provider<PrescriptionApi> prescriptionApiProvider; 
   
  private final Provider<ThreadExecutor> threadExecutorProvider; 
   
  private final Provider<PostExecutionThread> postExecutionThreadProvider; 
   
  public CreatePrescriptionUseCase_Factory(
      Provider<PrescriptionApi> prescriptionApiProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) { 
    this.prescriptionApiProvider = prescriptionApiProvider; 
    this.threadExecutorProvider = threadExecutorProvider; 
    this.postExecutionThreadProvider = postExecutionThreadProvider; 
  } 
   
  /**
   * Returns a fresh instance each time, so a caller that prepares one use case does not affect
   * instances handed to other callers.
   */
  @Override 
  public CreatePrescriptionUseCase get() {  
    return new CreatePrescriptionUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());  
    } 
   
  public static Factory<CreatePrescriptionUseCase> create(
      Provider<PrescriptionApi> prescriptionApiProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new CreatePrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);  
  } 
}
