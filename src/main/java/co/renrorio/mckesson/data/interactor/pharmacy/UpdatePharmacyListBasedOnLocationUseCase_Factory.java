/*
 * Supplies UpdatePharmacyListBasedOnLocationUseCase instances to Dagger from two executor
 * providers. Each get queries both providers and builds a new use case.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePharmacyListBasedOnLocationUseCase_Factory implements Factory<UpdatePharmacyListBasedOnLocationUseCase> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UpdatePharmacyListBasedOnLocationUseCase_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // The providers are stored but not queried until get is called.
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdatePharmacyListBasedOnLocationUseCase get() {
    // A new instance is built on each call, and its prepared lists and center location are held
    // per instance.
    return new UpdatePharmacyListBasedOnLocationUseCase(
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Static entry point that wraps both providers in a new factory, in the same order as the
   * constructor.
   */
  public static Factory<UpdatePharmacyListBasedOnLocationUseCase> create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new UpdatePharmacyListBasedOnLocationUseCase_Factory(postExecutionThreadProvider, threadExecutorProvider);
  }
}
