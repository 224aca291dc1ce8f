/*
 * Dagger Factory that builds CreateLinkedPatientUseCase from five javax.inject providers. The
 * constructor and the static create method only store the providers. Each get call asks every
 * provider for a value and passes the values to the use case constructor, so every call returns a
 * new use case with its own prepared patient.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLinkedPatientUseCase_Factory implements Factory<CreateLinkedPatientUseCase> {
  /**
   * Each provider is kept as given and is queried only inside get, never at construction.
   */
  private final Provider<Account> accountProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreateLinkedPatientUseCase_Factory(
      Provider<Account> accountProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.accountProvider = accountProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.patientApiProvider = patientApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateLinkedPatientUseCase get() {  
    // Arguments follow the constructor's order: account, repository, API, thread executor,
    // post-execution thread. All five types differ, so a swap would not compile.
    return new CreateLinkedPatientUseCase(
        accountProvider.get(), 
        accountRepositoryProvider.get(), 
        patientApiProvider.get(), 
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut that gives the same result as the constructor, returned under the Factory
   * interface.
   */
  public static Factory<CreateLinkedPatientUseCase> create(
      Provider<Account> accountProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new CreateLinkedPatientUseCase_Factory(
        accountProvider, 
        accountRepositoryProvider, 
        patientApiProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider);
  }
}
