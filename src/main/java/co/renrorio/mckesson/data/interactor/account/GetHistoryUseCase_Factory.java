/*
 * Supplies GetHistoryUseCase to dagger from six providers: the two executors, the account, patient
 * and pharmacy APIs, and the account provider. get resolves each provider on every call and passes
 * the values in the constructor's order. create only wraps the providers in a new factory.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHistoryUseCase_Factory implements Factory<GetHistoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name. It still holds a
   * provider of AccountProvider, which get resolves to the object the use case reads the account
   * from.
   */
  private final Provider<AccountProvider> accountProvider;

  public GetHistoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<AccountProvider> accountProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
    this.patientApiProvider = patientApiProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public GetHistoryUseCase get() {
    // The protected constructor is reachable because this factory shares the use case's package.
    // Each call returns a new use case whose dependencies are resolved afresh, as far as each
    // provider's scoping allows.
    return new GetHistoryUseCase(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        accountApiProvider.get(), 
        patientApiProvider.get(), 
        pharmacyApiProvider.get(), 
        accountProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are queried only later, inside get.
   */
  public static Factory<GetHistoryUseCase> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<PharmacyApi> pharmacyApiProvider,
      Provider<AccountProvider> accountProvider) {
    return new GetHistoryUseCase_Factory(
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        accountApiProvider, 
        patientApiProvider, 
        pharmacyApiProvider, 
        accountProvider);
  }
}
