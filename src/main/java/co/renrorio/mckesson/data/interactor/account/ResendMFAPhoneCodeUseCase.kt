/*
 * Asks the account API to resend the MFA phone code for a prepared request and emits the Boolean
 * carried in the response body.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.ResendMFARequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

class ResendMFAPhoneCodeUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                private val accountApi: AccountApi) :
        ApiUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Set only by prepare, so calling buildUseCaseObservable first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resendMFARequest: ResendMFARequest

    override fun buildUseCaseObservable(): Observable<Boolean> {
        return accountApi.resendMFAPhoneCode(resendMFARequest)
                .flatMap { this.handleResponse(it!!) }
    }

    fun prepare(resendMFARequest: ResendMFARequest): ResendMFAPhoneCodeUseCase {
        this.resendMFARequest = resendMFARequest
        return this
    }

    /**
     * Passes the body through without consulting hasFailed, so whatever Boolean the body holds is
     * what subscribers receive.
     */
    private fun handleResponse(response: ApiResponse<Boolean>): Observable<Boolean> {
        return Observable.just(response.body)
    }
}
