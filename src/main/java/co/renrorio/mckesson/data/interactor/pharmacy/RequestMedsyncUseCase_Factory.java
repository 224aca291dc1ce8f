/*
 * Supplies RequestMedsyncUseCase instances to Dagger by holding one provider per constructor
 * dependency and asking each of them for a value whenever an instance is needed.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMedsyncUseCase_Factory implements Factory<RequestMedsyncUseCase> {
  /**
   * Each provider is queried on every get, so whether the use case shares a dependency with others
   * depends on how that provider is bound.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  public RequestMedsyncUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PharmacyApi> pharmacyApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
  }

  @Override
  public RequestMedsyncUseCase get() {
    // A new use case is built on each call, with arguments in the constructor's order: thread
    // executor, post-execution thread, then the pharmacy API.
    return new RequestMedsyncUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        pharmacyApiProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without querying them yet.
   */
  public static Factory<RequestMedsyncUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PharmacyApi> pharmacyApiProvider) {
    return new RequestMedsyncUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, pharmacyApiProvider);
  }
}
