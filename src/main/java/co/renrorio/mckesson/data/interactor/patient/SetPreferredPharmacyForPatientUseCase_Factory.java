/*
 * Dagger Factory that creates SetPreferredPharmacyForPatientUseCase instances from five
 * javax.inject providers: patient API, both executors, an account-fetching use case and the
 * account repository. The constructor and the static create only store the providers. Each get
 * call asks all five for a value and passes them to the use case constructor, so each call gives a
 * new instance.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPreferredPharmacyForPatientUseCase_Factory
    implements Factory<SetPreferredPharmacyForPatientUseCase> {
  private final Provider<PatientApi> patientApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The account-fetching use case also comes through a provider, so each new instance receives
   * whatever that provider returns at that moment.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SetPreferredPharmacyForPatientUseCase_Factory(
      Provider<PatientApi> patientApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {  
    this.patientApiProvider = patientApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetPreferredPharmacyForPatientUseCase get() {  
    // Arguments are passed in this order: patient API, thread executor, post-execution thread,
    // account use case, repository. The order must match the constructor's parameter list.
    return new SetPreferredPharmacyForPatientUseCase(
        patientApiProvider.get(), 
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        getAccountUseCaseProvider.get(), 
        accountRepositoryProvider.get());
  }

  /**
   * Same result as the constructor, returned under the Factory interface.
   */
  public static Factory<SetPreferredPharmacyForPatientUseCase> create(
      Provider<PatientApi> patientApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {  
    return new SetPreferredPharmacyForPatientUseCase_Factory(
        patientApiProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        getAccountUseCaseProvider, 
        accountRepositoryProvider);
  }
}
