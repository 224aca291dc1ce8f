/*
 * Removes a loyalty card through the loyalty API and then deletes the locally stored card through
 * CardRepository. The caller must call prepare with the card key before the observable is built,
 * because buildUseCaseObservable reads cardKey.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.response.RemoveLoyaltyCardResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import rx.Observable

class RemoveLoyaltyCardUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val loyaltyApi: LoyaltyApi,
        private val cardRepository: CardRepository
) : ApiUseCase<RemoveLoyaltyCardResponse>(threadExecutor, postExecutionThread) {
    /**
     * Reading this before prepare sets it throws UninitializedPropertyAccessException.
     */
    lateinit var cardKey: String

    fun prepare(cardKey: String): RemoveLoyaltyCardUseCase {
        this.cardKey = cardKey
        return this
    }

    /**
     * The local delete runs in doOnNext, so it happens once for each response the API emits,
     * whatever that response holds. It does not run if the call errors before emitting.
     */
    override fun buildUseCaseObservable(): Observable<RemoveLoyaltyCardResponse> =
        loyaltyApi.removeLoyaltyCard(cardKey).doOnNext(this::removeRewardsCard)

    private fun removeRewardsCard(removeCardResponse: RemoveLoyaltyCardResponse) {
        cardRepository.delete()
    }
}
