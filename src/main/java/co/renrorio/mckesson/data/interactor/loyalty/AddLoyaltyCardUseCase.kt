/*
 * Sends a pharmacy key and card number to the loyalty API to add a card, and emits the API's
 * AddLoyaltyCardResponse without unwrapping it. prepare must set both keys before the observable
 * is built, because reading an unset lateinit property throws.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.response.AddLoyaltyCardResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

class AddLoyaltyCardUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val loyaltyApi: LoyaltyApi
) : ApiUseCase<AddLoyaltyCardResponse>(threadExecutor, postExecutionThread) {
    lateinit var pharmacyKey: String
    lateinit var cardNumber: String

    public override fun buildUseCaseObservable(): Observable<AddLoyaltyCardResponse> {
        return loyaltyApi.addLoyaltyCard(pharmacyKey, cardNumber)
    }

    /**
     * Returns this so that callers can chain prepare straight into running the use case.
     */
    fun prepare(pharmacyKey: String, cardNumber: String): AddLoyaltyCardUseCase {
        this.pharmacyKey = pharmacyKey
        this.cardNumber = cardNumber
        return this
    }
}
