/*
 * Loads the account and enriches it in stages before emitting it. The API response is unwrapped,
 * then the account's own patient pharmacies are fetched, with full records for preferred ones.
 * Next, each linked patient is loaded with its pharmacies, and finally a non-null loyalty opt-in
 * terms date is saved to preferences. Every stage mutates the same Account and passes it on, so
 * any failing sub-call errors the whole stream.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.response.GetAccountResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.session.Session
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository

import com.google.common.base.Strings

import rx.Observable

class GetAccountUseCase
constructor(
    private val accountApi: AccountApi,
    private val getLinkedPatientsUseCase: GetLinkedPatientsUseCase,
    private val getPatientPharmaciesUseCase: GetPatientPharmaciesUseCase,
    private val getPharmacyUseCase: GetPharmacyUseCase,
    postExecutionThread: PostExecutionThread,
    private val sessionRepository: SessionRepository,
    private val getLoyaltySummaryUseCase: GetLoyaltySummaryUseCase,
    private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository,
    threadExecutor: ThreadExecutor
) : UseCase<Account>(threadExecutor, postExecutionThread) {

    private var session: Session? = null

    fun prepare(session: Session): GetAccountUseCase {
        this.session = session
        return this
    }

    public override fun buildUseCaseObservable(): Observable<Account> {
        // Without a prior prepare call, the repository's active session is used; a prepared
        // session is kept as is.
        session = if (session == null) sessionRepository.getActive() else session
        return accountApi.getAccount()
            .flatMap { transformResponse(it) }
            .flatMap { getPatientPharmacies(it) }
            .flatMap { getLinkedPatients(it) }
            .flatMap { getLoyaltySummary(it) }
            .doOnNext { updateLoyaltyTermsDate(it) };
    }

    // Passes the account through unchanged, so this stage adds nothing to the chain.
    private fun getLoyaltySummary(account: Account): Observable<Account> {
        return Observable.just(account)
    }

    // Only a non-null opt-in terms date is stored; a null date leaves the saved preference
    // untouched.
    private fun updateLoyaltyTermsDate(account: Account) {
        val optInRewardProgramTermsDate = account.optInRewardProgramTermsDate
        if (optInRewardProgramTermsDate != null) {
            loyaltyTermsPreferencesRepository.setLastUpdate(optInRewardProgramTermsDate)
        }
    }

    // A failed response becomes a ServerFailureException error; otherwise the response's patient
    // is attached to its account, which is then emitted.
    private fun transformResponse(response: ApiResponse<GetAccountResponse>): Observable<Account> {
        return if (response.hasFailed()) Observable.error<Account>(ServerFailureException()) else {
            val accountResponse = response.body
            val account = accountResponse.account
            account.patient = accountResponse.patient
            Observable.just(account)
        }
    }

    // A null or empty patient key skips the lookup. Otherwise each pharmacy is enriched and the
    // results are gathered with toList; because flatMap merges, list order follows when each
    // lookup emits, not necessarily the API's order.
    private fun getPatientPharmacies(account: Account): Observable<Account> {
        // When patient key doesn't exist, skip this step
        val patientKey = account.patientKey
        return if (Strings.isNullOrEmpty(patientKey))
            Observable.just(account)
        else
            getPatientPharmaciesUseCase.prepare(patientKey).buildUseCaseObservable()
                .flatMap { Observable.from(it) }
                .flatMap { fetchDetails(it) }
                .toList()
                .doOnNext { account.setPatientPharmacies(it) }
                .map { account }
    }

    // Loads each linked patient's pharmacies and sets the collected list on the account; zero
    // linked patients still yields an empty list, so the account is emitted.
    private fun getLinkedPatients(account: Account): Observable<Account> {
        return getLinkedPatientsUseCase.buildUseCaseObservable()
            .flatMap { Observable.from(it) }
            .flatMap { this.getPatientPharmacies(it) }
            .toList()
            .map { updateLinkedPatients(account, it) }
    }

    // Chosen for Patient items; unlike the Account overload, it sets the pharmacy list exactly as
    // returned, without fetching preferred-pharmacy details.
    private fun getPatientPharmacies(patient: Patient): Observable<Patient> {
        return getPatientPharmaciesUseCase.prepare(patient.patientKey)
            .buildUseCaseObservable()
            .doOnNext { patient.patientPharmacies = it }
            .map { patient }
    }

    // Only preferred pharmacies trigger a lookup by key; the fetched pharmacy replaces the summary
    // one on the same object, and other entries pass through unchanged.
    private fun fetchDetails(patientPharmacy: PatientPharmacy): Observable<PatientPharmacy> {
        return if (!patientPharmacy.isPreferred)
            Observable.just(patientPharmacy)
        else
            getPharmacyUseCase.prepare(patientPharmacy.pharmacy.pharmacyKey)
                .buildUseCaseObservable()
                .map { pharmacy ->
                    patientPharmacy.pharmacy = pharmacy
                    patientPharmacy
                }
    }

    private fun updateLinkedPatients(account: Account, patients: List<Patient>): Account {
        account.setLinkedPatients(patients)
        return account
    }
}
