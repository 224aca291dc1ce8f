/*
 * Requests a new MFA token for a prepared request and emits the ValidateMFAResponse body, or fails
 * with ServerFailureException when the API flags the response as failed. prepare must run first,
 * since the request field is lateinit.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.ResendMFARequest
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

class ResendMFAUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                       private val accountApi: AccountApi) :
        ApiUseCase<ValidateMFAResponse>(threadExecutor, postExecutionThread) {

    private lateinit var resendMFARequest: ResendMFARequest

    /**
     * The request is read when this method runs, so a later prepare call affects only observables
     * built afterwards. A null emission fails at the !! with NullPointerException.
     */
    override fun buildUseCaseObservable(): Observable<ValidateMFAResponse> {
        return accountApi.resendToken(resendMFARequest)
                .flatMap { this.handleResponse(it!!) }
    }

    /**
     * Overwrites any earlier request and returns this, so
     * prepare(request).buildUseCaseObservable() can be chained.
     */
    fun prepare(resendMFARequest: ResendMFARequest): ResendMFAUseCase {
        this.resendMFARequest = resendMFARequest
        return this
    }

    // Fails with ServerFailureException when the API reports a failure
    private fun handleResponse(response: ApiResponse<ValidateMFAResponse>): Observable<ValidateMFAResponse> {
        if (response.hasFailed()) {
            return Observable.error(ServerFailureException())
        }
        return Observable.just(response.body)
    }
}
