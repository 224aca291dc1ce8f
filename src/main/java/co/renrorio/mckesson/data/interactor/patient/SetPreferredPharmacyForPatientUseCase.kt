/*
 * Sets a patient's preferred pharmacy through the patient API and then refreshes the local
 * account. After the API emits, flatMap runs GetAccountUseCase's observable, stores each fetched
 * account in AccountRepository and maps it to null. Callers therefore get a Void item only after
 * the account is saved. prepare must set both keys before the observable is built.
 */
package co.renrorio.mckesson.data.interactor.patient

import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest
import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase
import co.renrorio.mckesson.data.repository.AccountRepository
import rx.Observable

class SetPreferredPharmacyForPatientUseCase(
    private val patientApi: PatientApi,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val getAccountUseCase: GetAccountUseCase,
    private val accountRepository: AccountRepository
) : UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var pharmacyKey: String
    private lateinit var patientKey: String

    /**
     * Takes the patient key first and the pharmacy key second, the reverse of the order in which
     * the fields are declared.
     */
    fun prepare(patientKey: String, pharmacyKey: String): SetPreferredPharmacyForPatientUseCase {
        this.pharmacyKey = pharmacyKey
        this.patientKey = patientKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        // If the API call fails, the chain ends before the account is fetched, so the repository
        // is left unchanged.
        return patientApi.setPatientPreferredPharmacy(patientKey, createRequest(pharmacyKey))
            .flatMap { updateAccount() }
    }

    private fun createRequest(pharmacyKey: String): AddPreferredPharmacyRequest {
        return AddPreferredPharmacyRequest(
            pharmacyKey
        )
    }

    private fun updateAccount(): Observable<Void> = getAccountUseCase.buildUseCaseObservable()
        .doOnNext {
            accountRepository.update(it)
        }.map {
            // Each account is replaced with null so the result fits this use case's Void type.
            null
        }
}
