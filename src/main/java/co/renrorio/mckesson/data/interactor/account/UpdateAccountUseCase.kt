/*
 * Sends the prepared account's patient details and opt-in flags to the account API. Once the API
 * emits, it stores the same account through the repository and emits what the repository returns.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.UpdateAccountRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.repository.AccountRepository
import rx.Observable

class UpdateAccountUseCase(private val accountApi: AccountApi, private val accountRepository: AccountRepository,
                           postExecutionThread: PostExecutionThread,
                           threadExecutor: ThreadExecutor) :
        UseCase<Account>(threadExecutor, postExecutionThread) {

    private lateinit var account: Account

    override fun buildUseCaseObservable(): Observable<Account> {
        // The request is built here from the account's state at build time. A null patient makes
        // the !! throw NullPointerException, and map discards the API's reply.
        return accountApi.updateAccount(createRequest(account, account.patient!!))
                .map { this.saveLocally() }
    }

    fun prepare(account: Account): UpdateAccountUseCase {
        this.account = account

        return this
    }

    /**
     * Argument order follows the UpdateAccountRequest constructor: ten patient fields, then the
     * two account opt-in flags.
     */
    private fun createRequest(account: Account, patient: Patient): UpdateAccountRequest {
        return UpdateAccountRequest(patient.nickname, patient.firstName, patient.lastName,
                patient.badgeColor, patient.birthDate, patient.address, patient.city,
                patient.province, patient.postalCode, patient.phone, account.isOptingInCommunications,
                account.isOptingInRewardProgram)
    }

    private fun saveLocally(): Account {
        return accountRepository.update(account)
    }
}
