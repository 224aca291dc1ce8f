/*
 * Fetches the loyalty profile for one pharmacy and copies its card into CardRepository before the
 * subscriber gets the response. prepare must set the pharmacy key first. Whether the profile has a
 * card decides if the stored card is replaced or only removed.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltyProfileResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.UserCard
import rx.Observable

class GetLoyaltyProfileUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val loyaltyApi: LoyaltyApi,
        private val cardRepository: CardRepository
) : ApiUseCase<GetLoyaltyProfileResponse>(threadExecutor, postExecutionThread) {
    lateinit var pharmacyKey: String

    public override fun buildUseCaseObservable(): Observable<GetLoyaltyProfileResponse> {
        return loyaltyApi.getLoyaltyProfile(pharmacyKey)
                .flatMap { getResponseBody(it) }
                .doOnNext { saveLoyaltyProfile(it) }
    }

    fun prepare(pharmacyKey: String): GetLoyaltyProfileUseCase {
        this.pharmacyKey = pharmacyKey
        return this
    }

    private fun saveLoyaltyProfile(loyaltyProfile: GetLoyaltyProfileResponse) {
        // Replace the stored card with the one from the profile
        if (loyaltyProfile.card != null
                && loyaltyProfile.card.let {
                    // A missing points object or balance is stored as 0; for example, a profile
                    // with a card but points == null saves a balance of 0.
                    val card = UserCard(it.cardKey, it.number, loyaltyProfile.points?.balance ?: 0)
                    // The delete comes before the update so that only the profile's card is
                    // stored. The early return happens only when the value from update is
                    // non-null.
                    cardRepository.delete()
                    cardRepository.update(card)
                } != null
                ) {
            return
        }

        // If no card is assigned to this account, delete the current one
        cardRepository.delete()
    }
}
