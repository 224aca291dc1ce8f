/*
 * Builds a FillPrescriptionUseCase for Dagger from four providers: an Android Context, the
 * prescription API, the thread executor and the post-execution thread. Each get() call reads every
 * provider again and passes the values in that order to the use case constructor. The Context is
 * what later lets the use case read and encode the photo URI. create is a static wrapper around
 * the constructor.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import android.content.Context;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillPrescriptionUseCase_Factory 
    implements Factory<FillPrescriptionUseCase> { 
  private final Provider<Context> contextProvider; 
   
  private final Provider<PrescriptionApi> prescriptionApiProvider; 
   
  private final Provider<ThreadExecutor> threadExecutorProvider; 
   
  private final Provider<PostExecutionThread> postExecutionThreadProvider; 
   
  public FillPrescriptionUseCase_Factory(Provider<Context> contextProvider, 
      Provider<PrescriptionApi> prescriptionApiProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) { 
    this.contextProvider = contextProvider; 
    this.prescriptionApiProvider = prescriptionApiProvider; 
    this.threadExecutorProvider = threadExecutorProvider; 
    this.postExecutionThreadProvider = postExecutionThreadProvider; 
  } 
   
  /**
   * Every call returns a new use case, so the request built by pickUp or deliver on one instance
   * is never shared with another caller.
   */
  @Override 
  public FillPrescriptionUseCase get() {  
    return new FillPrescriptionUseCase(contextProvider.get(), prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());  
    } 
   
  public static Factory<FillPrescriptionUseCase> create(
      Provider<Context> contextProvider, Provider<PrescriptionApi> prescriptionApiProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new FillPrescriptionUseCase_Factory(contextProvider, prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);  
  } 
}
