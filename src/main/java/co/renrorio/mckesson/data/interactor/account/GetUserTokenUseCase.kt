/*
 * Fetches a user token from the account API, emitting the response body or failing with
 * ServerFailureException when the API reports a failure.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.response.UserTokenResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

class GetUserTokenUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                          private val accountApi: AccountApi) :
        ApiUseCase<UserTokenResponse>(threadExecutor, postExecutionThread) {

    /**
     * flatMap lets handleResponse return either a one-item or an error observable for each
     * emission, and the !! makes a null emission fail with NullPointerException.
     */
    override fun buildUseCaseObservable(): Observable<UserTokenResponse> {
        return accountApi
                .getUserToken()
                .flatMap { this.handleResponse(it!!) }
    }

    // Fails with ServerFailureException when the API reports a failure
    private fun handleResponse(response: ApiResponse<UserTokenResponse>): Observable<UserTokenResponse> {
        if (response.hasFailed()) {
            return Observable.error(ServerFailureException())
        }
        return Observable.just(response.body)
    }

    /**
     * Stores nothing and returns the same instance, matching the prepare-then-build call shape of
     * the other use cases.
     */
    fun prepare(): GetUserTokenUseCase {
        return this
    }

}
