/*
 * Fetches the trusted devices list from the account API. A failed response becomes a
 * ServerFailureException error; otherwise the response body is emitted.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.response.TrustedDeviceResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase

import rx.Observable

class GetTrustedDevicesUseCase
constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val accountApi: AccountApi) : ApiUseCase<ArrayList<TrustedDeviceResponse>>(threadExecutor, postExecutionThread) {

    // Each API emission goes through transformDevicesResponse, so a failure surfaces as a stream
    // error rather than an empty list.
    override fun buildUseCaseObservable(): Observable<ArrayList<TrustedDeviceResponse>> {
        return accountApi
            .getTrustedDevices()
            .flatMap { transformDevicesResponse(it) }
    }

    /**
     * Conditional check of trusted devices response handling a failure use case.
     *
     * @param response trusted devices response
     * @return the devices, or an error when the call failed
     */
    private fun transformDevicesResponse(response: ApiResponse<ArrayList<TrustedDeviceResponse>>): Observable<ArrayList<TrustedDeviceResponse>> {
        return if (response.hasFailed()) Observable.error(ServerFailureException()) else Observable.just(response.getBody())
    }

    // Has no inputs to set and returns this unchanged, so callers follow the same
    // prepare-then-build sequence as other use cases.
    fun prepare(): GetTrustedDevicesUseCase {
        return this
    }
}
