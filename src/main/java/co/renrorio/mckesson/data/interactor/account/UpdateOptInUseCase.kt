/*
 * Changes the account's communications and loyalty opt-in settings on the server, then stores them
 * locally. prepare() must run before buildUseCaseObservable(), because it fills the lateinit
 * account and the two flags the chain reads. The chain sends the communications request first,
 * then the loyalty request, then writes both flags onto the account and saves it through the
 * repository. When the reward program is opted in, it also runs the loyalty summary use case
 * before completing.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.OptInRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.AccountRepository
import rx.Observable

/**
 * This Use Case update account optIn settings
 */
class UpdateOptInUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val accountApi: AccountApi,
    private val accountRepository: AccountRepository,
    private val accountProvider: AccountProvider,
    private val loyaltySummaryUseCase: GetLoyaltySummaryUseCase
) : ApiUseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * The values to send. prepare() sets them, and they are reused unchanged for both requests and
     * the local save.
     */
    private var isOptingInCommunications: Boolean = false
    private var isOptingInRewardProgram: Boolean = false
    private lateinit var account: Account

    /**
     * Setup the use case with needed parameters
     */
    fun prepare(communicationsOptIn: Boolean? = null, loyaltyProgramOptIn: Boolean? = null) : UpdateOptInUseCase
    {
        // Reads a fresh account on each prepare(), so the later save writes back this same
        // instance.
        this.account = accountProvider.provide()
        // A null argument keeps the stored value; for example prepare(communicationsOptIn = true)
        // leaves the reward flag as the account already has it.
        this.isOptingInRewardProgram = loyaltyProgramOptIn ?: account.isOptingInRewardProgram
        this.isOptingInCommunications = communicationsOptIn ?: account.isOptingInCommunications
        return this
    }

    /**
     * The loyalty request is nested in flatMap, so it is only sent after the communications
     * request emits.
     */
    override fun buildUseCaseObservable(): Observable<Void> =
        accountApi.updateOptInCommunications(OptInRequest(isOptingInCommunications)).flatMap {
            accountApi.updateOptInLoyalty(OptInRequest(isOptingInRewardProgram))
                .map { saveToAccount() }
                .flatMap { updateLoyaltyCardInfo() }
        }

    /**
     * Set the new optIn settings to the account object and save it
     */
    private fun saveToAccount(): Void? {
        // Runs only after both API calls have emitted, so a failed request leaves the local
        // account untouched.
        account.isOptingInCommunications = isOptingInCommunications
        account.isOptingInRewardProgram = isOptingInRewardProgram
        accountRepository.update(account)
        // Returns null so that map yields the Void type the chain expects.
        return null
    }

    /**
     * If the user opt in for the loyal program, update its loyalty card info
     */
    private fun updateLoyaltyCardInfo(): Observable<Void> =
        if(isOptingInRewardProgram) {
            // Each loyalty summary emission is replaced by a null Void, which hides the summary
            // from subscribers.
            loyaltySummaryUseCase.buildUseCaseObservable().flatMap {Observable.just<Void>(null)}
        } else {
            Observable.just<Void>(null)
        }
}
