package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

/**
 * This use case sends the received verification token to the API
 */
class ValidateMFAUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val accountApi: AccountApi
) : ApiUseCase<ValidateMFAResponse>(threadExecutor, postExecutionThread) {

    /**
     * prepare must be called before the observable is built, or reading this lateinit property
     * throws.
     */
    private lateinit var validateMFARequest: ValidateMFARequest

    /**
     * Setup the use case with needed parameters
     */
    fun prepare(validateMFARequest: ValidateMFARequest) : ValidateMFAUseCase
    {
        this.validateMFARequest = validateMFARequest
        return this
    }

    /**
     * flatMap rather than map, so that a failed response becomes an onError notification instead
     * of an emitted item.
     */
    override fun buildUseCaseObservable(): Observable<ValidateMFAResponse> =
        accountApi.validateToken(
            validateMFARequest
        ).flatMap { transformResponse(it) }

    /**
     * Emits the body of the API response, or a [ServerFailureException] if the call failed
     */
    private fun transformResponse(response: ApiResponse<ValidateMFAResponse>): Observable<ValidateMFAResponse> =
        if(response.hasFailed()) {
            // The body of the failed response is dropped, and subscribers only receive
            // ServerFailureException.
            Observable.error(ServerFailureException())
        } else {
            Observable.just(response.body)
        }
}
