/*
 * Fetches the account's loyalty summary without parameters, so unlike the other loyalty use cases
 * it needs no prepare call. Each response body is written to CardRepository as a UserCard before
 * it is emitted.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltySummaryResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.UserCard
import rx.Observable

class GetLoyaltySummaryUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val loyaltyApi: LoyaltyApi,
        private val cardRepository: CardRepository
) : ApiUseCase<GetLoyaltySummaryResponse>(threadExecutor, postExecutionThread) {
    public override fun buildUseCaseObservable(): Observable<GetLoyaltySummaryResponse> {
        return loyaltyApi.getLoyaltySummary()
                .flatMap { getResponseBody(it) }
                .doOnNext { saveLoyaltySummary(it) }
    }

    private fun saveLoyaltySummary(loyaltySummary: GetLoyaltySummaryResponse) {
        // Calls update without a delete first, so the summary's card and points balance overwrite
        // the stored card. Unlike the profile path, nothing here defaults a missing value.
        cardRepository.update(UserCard(loyaltySummary.card.cardKey, loyaltySummary.card.number, loyaltySummary.points.balance))
    }
}
