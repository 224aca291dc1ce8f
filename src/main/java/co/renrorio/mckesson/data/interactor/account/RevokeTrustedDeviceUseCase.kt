/*
 * Sends a trusted-device revocation request to the account API and emits the Boolean from the
 * response body.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.RevokeTrustedDeviceRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

class RevokeTrustedDeviceUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                 private val accountApi: AccountApi) :
        ApiUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Public, so it can be set directly or through prepare; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: RevokeTrustedDeviceRequest

    override fun buildUseCaseObservable(): Observable<Boolean> {
        return accountApi.revokeTrustedDevice(request)
                .flatMap { this.handleResponse(it!!) }
    }

    fun prepare(request: RevokeTrustedDeviceRequest): RevokeTrustedDeviceUseCase {
        this.request = request
        return this
    }

    /**
     * There is no hasFailed check here: the body is emitted as is, and an error arrives only if
     * the API observable itself errors.
     */
    private fun handleResponse(response: ApiResponse<Boolean>): Observable<Boolean> {
        return Observable.just(response.body)
    }
}
