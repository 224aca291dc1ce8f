/*
 * Assembles GetAccountUseCase objects from nine providers: the account API, four other use cases
 * for linked patients, patient pharmacies, a pharmacy and the loyalty summary, the session and
 * loyalty-terms repositories, and the two threading objects. create and the constructor only keep
 * the providers. get resolves all nine and passes them positionally to the GetAccountUseCase
 * constructor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountUseCase_Factory
    implements Factory<GetAccountUseCase> {
  /**
   * The fields follow the order of the GetAccountUseCase constructor parameters, which get relies
   * on when passing arguments.
   */
  private final Provider<AccountApi> accountApiProvider;
  /**
   * Other use cases are injected here as dependencies, so every get call also asks these four
   * providers for use case instances.
   */
  private final Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;
  private final Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;
  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<SessionRepository> sessionRepositoryProvider;
  private final Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;
  private final Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public GetAccountUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider,
      Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider,
      Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.getLinkedPatientsUseCaseProvider = getLinkedPatientsUseCaseProvider;
    this.getPatientPharmaciesUseCaseProvider = getPatientPharmaciesUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.getLoyaltySummaryUseCaseProvider = getLoyaltySummaryUseCaseProvider;
    this.loyaltyTermsPreferencesRepositoryProvider = loyaltyTermsPreferencesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetAccountUseCase get() {
    // The nine arguments are positional, with PostExecutionThread fifth and ThreadExecutor last.
    // Reordering the GetAccountUseCase constructor therefore needs the same change here and in
    // create.
    return
        new GetAccountUseCase(
            accountApiProvider.get(),
            getLinkedPatientsUseCaseProvider.get(),
            getPatientPharmaciesUseCaseProvider.get(),
            getPharmacyUseCaseProvider.get(),
            postExecutionThreadProvider.get(),
            sessionRepositoryProvider.get(),
            getLoyaltySummaryUseCaseProvider.get(),
            loyaltyTermsPreferencesRepositoryProvider.get(),
            threadExecutorProvider.get());
  }

  /**
   * Static entry point that forwards the nine providers in the same order the constructor takes
   * them.
   */
  public static Factory<GetAccountUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider,
      Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider,
      Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetAccountUseCase_Factory(
        accountApiProvider,
        getLinkedPatientsUseCaseProvider,
        getPatientPharmaciesUseCaseProvider,
        getPharmacyUseCaseProvider,
        postExecutionThreadProvider,
        sessionRepositoryProvider,
        getLoyaltySummaryUseCaseProvider,
        loyaltyTermsPreferencesRepositoryProvider,
        threadExecutorProvider);
  }
}
