/*
 * Loads the rewards transaction history for one pharmacy and loyalty card and emits the response
 * body as a RewardsHistory. prepare must set both keys before the observable is built. Nothing is
 * stored in a repository.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import rx.Observable

class GetLoyaltyTransactionHistoryUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val loyaltyApi: LoyaltyApi
) : ApiUseCase<RewardsHistory>(threadExecutor, postExecutionThread) {
    lateinit var pharmacyKey: String
    lateinit var loyaltyCardKey: String

    override fun buildUseCaseObservable(): Observable<RewardsHistory> {
        return loyaltyApi.getTransactionHistory(pharmacyKey, loyaltyCardKey)
                .flatMap { getResponseBody(it) }
    }

    /**
     * Both keys are required here, and there is no fallback to a stored card as in the voucher
     * lookup.
     */
    fun prepare(pharmacyKey: String, loyaltyCardKey: String): GetLoyaltyTransactionHistoryUseCase {
        this.pharmacyKey = pharmacyKey
        this.loyaltyCardKey = loyaltyCardKey
        return this
    }
}
