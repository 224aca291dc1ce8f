/*
 * Supplies SearchPharmacyUseCase instances to Dagger. It holds one provider for each of the five
 * constructor dependencies: the phone-location use case, the list-sorting use case, the pharmacy
 * API, and the two executors. Each get queries all five providers and builds a new use case.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPharmacyUseCase_Factory implements Factory<SearchPharmacyUseCase> {
  /**
   * The two use-case providers come first because SearchPharmacyUseCase takes the location lookup
   * and the list-sorting step ahead of the API and the executors.
   */
  private final Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider;

  private final Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  /**
   * The executors are held here in post-execution-then-thread order, which the constructor later
   * passes to its superclass in reverse.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SearchPharmacyUseCase_Factory(
      Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider,
      Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider,
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.getPhoneLocationUseCaseProvider = getPhoneLocationUseCaseProvider;
    this.updatePharmacyListBasedOnLocationUseCaseProvider = updatePharmacyListBasedOnLocationUseCaseProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SearchPharmacyUseCase get() {
    // Every call queries all five providers and builds a separate use case, so a banner set on one
    // instance does not affect another.
    return new SearchPharmacyUseCase(
        getPhoneLocationUseCaseProvider.get(),
        updatePharmacyListBasedOnLocationUseCaseProvider.get(),
        pharmacyApiProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Static entry point that wraps the providers without querying them; the argument order must
   * match the constructor above.
   */
  public static Factory<SearchPharmacyUseCase> create(
      Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider,
      Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider,
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new SearchPharmacyUseCase_Factory(getPhoneLocationUseCaseProvider, updatePharmacyListBasedOnLocationUseCaseProvider, pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
