/*
 * Fetches the loyalty program terms from the content API and emits them as a Policy. Along the way
 * it records the policy's update time in the loyalty terms preferences.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import rx.Observable

/**
 * Use case used to get the loyalty program terms
 */
class GetLoyaltyProgramTermsOfUseUseCase(
    private val contentApi: ContentApi,
    private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Policy>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<Policy> {
        // getResponseBody unwraps each response before doOnNext runs, so only the policies it
        // emits reach the repository.
        return contentApi.fetchLoyaltyProgramTerms()
            .flatMap { getResponseBody(it) }
            .doOnNext { policy -> updateTermsInRepository(policy) }
    }

    /**
     * Update the loyalty program terms in the repository
     */
    private fun updateTermsInRepository(policy: Policy) {
        // The stored value is replaced on every fetch, even when it is unchanged.
        loyaltyTermsPreferencesRepository.setLastUpdate(policy.updatedAt)
    }
}
