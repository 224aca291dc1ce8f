package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

/**
 * This use case sends the phone number to the API for validation
 */
class ValidateMFAPhoneUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val accountApi: AccountApi
) : ApiUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * prepare must be called before the observable is built, or reading this lateinit property
     * throws.
     */
    private lateinit var validateMFARequest: ValidateMFARequest

    /**
     * Setup the use case with needed parameters
     */
    fun prepare(validateMFARequest: ValidateMFARequest) : ValidateMFAPhoneUseCase
    {
        this.validateMFARequest = validateMFARequest
        return this
    }

    override fun buildUseCaseObservable(): Observable<Boolean> =
        accountApi.validatePhone(
            validateMFARequest
        ).flatMap { transformResponse(it) }

    /**
     * Emits the body of the API response, or ServerFailureException when the response has failed
     */
    private fun transformResponse(response: ApiResponse<Boolean>): Observable<Boolean> =
        getResponseBody(response)
}
