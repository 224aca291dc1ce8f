/*
 * Builds a GetPrescriptionUseCase for Dagger from providers of a thread executor, a post-execution
 * thread and the prescription API. Each get() call takes one value from each provider and passes
 * them to the use case constructor. Unlike the sibling factories in this package, the order is
 * executor first and API last, matching this constructor's parameter order. create wraps the
 * constructor.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrescriptionUseCase_Factory 
    implements Factory<GetPrescriptionUseCase> { 
  private final Provider<ThreadExecutor> threadExecutorProvider; 
   
  private final Provider<PostExecutionThread> postExecutionThreadProvider; 
   
  private final Provider<PrescriptionApi> prescriptionApiProvider; 
   
  public GetPrescriptionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider, 
      Provider<PrescriptionApi> prescriptionApiProvider) { 
    this.threadExecutorProvider = threadExecutorProvider; 
    this.postExecutionThreadProvider = postExecutionThreadProvider; 
    this.prescriptionApiProvider = prescriptionApiProvider; 
  } 
   
  /**
   * Returns a new instance on each call; swapping the first two arguments would not compile,
   * because their types differ.
   */
  @Override 
  public GetPrescriptionUseCase get() {  
    return new GetPrescriptionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), prescriptionApiProvider.get());  
    } 
   
  public static Factory<GetPrescriptionUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider, 
      Provider<PrescriptionApi> prescriptionApiProvider) {  
    return new GetPrescriptionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, prescriptionApiProvider);  
  } 
}
