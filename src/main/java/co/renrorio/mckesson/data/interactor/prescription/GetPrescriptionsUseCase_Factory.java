/*
 * Builds GetPrescriptionsUseCase instances through Dagger's Factory contract. The constructor
 * stores five providers. Each get() call then pulls one value from every provider and passes them
 * to a new use case, so no use case instance is cached here. Whether the dependencies inside those
 * use cases are shared depends entirely on the providers passed in. create is a static shortcut
 * around the constructor that returns the Factory interface type.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrescriptionsUseCase_Factory implements Factory<GetPrescriptionsUseCase> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPrescriptionsUseCase_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountProvider = accountProvider;
    this.patientApiProvider = patientApiProvider;
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPrescriptionsUseCase get() {
    // Argument order must match the GetPrescriptionsUseCase constructor: account, patient API,
    // prescription API, thread executor, post-execution thread. Providers are read lazily here, at
    // get() time, not when the factory is built.
    return new GetPrescriptionsUseCase(
        accountProvider.get(),
        patientApiProvider.get(),
        prescriptionApiProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<GetPrescriptionsUseCase> create(
      Provider<AccountProvider> accountProvider,
      Provider<PatientApi> patientApiProvider,
      Provider<PrescriptionApi> prescriptionApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPrescriptionsUseCase_Factory(
        accountProvider, patientApiProvider, prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
