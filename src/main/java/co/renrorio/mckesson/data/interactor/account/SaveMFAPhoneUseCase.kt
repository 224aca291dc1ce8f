/*
 * Saves a phone number for MFA through the account API and emits the Boolean from the response
 * body.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.SaveMFAPhoneRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

class SaveMFAPhoneUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                          private val accountApi: AccountApi) :
        ApiUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Holds the request from the most recent prepare call; buildUseCaseObservable throws
     * UninitializedPropertyAccessException if prepare was never called.
     */
    private lateinit var request: SaveMFAPhoneRequest

    override fun buildUseCaseObservable(): Observable<Boolean> {
        return accountApi.saveMFAPhone(request)
                .flatMap { this.handleResponse(it!!) }
    }

    fun prepare(saveMFAPhoneRequest: SaveMFAPhoneRequest): SaveMFAPhoneUseCase {
        this.request = saveMFAPhoneRequest

        return this
    }

    /**
     * Emits the body without consulting hasFailed; only an error from the API observable itself
     * ends the stream with an error.
     */
    private fun handleResponse(response: ApiResponse<Boolean>): Observable<Boolean> {
        return Observable.just(response.body)
    }
}
