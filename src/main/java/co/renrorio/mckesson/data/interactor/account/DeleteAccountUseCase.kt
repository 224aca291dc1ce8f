/*
 * Deletes an account by key through the account API, emitting whatever that call emits.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase

import rx.Observable

class DeleteAccountUseCase constructor(
    private val accountApi: AccountApi,
    postExecutionThread: PostExecutionThread,
    threadExecutor: ThreadExecutor,
) : UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var accountKey: String

    /**
     * Must run before the observable is built, or reading the lateinit key throws
     * UninitializedPropertyAccessException; returns this so calls can chain.
     */
    fun prepare(accountKey: String): DeleteAccountUseCase {
        this.accountKey = accountKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        return accountApi.deleteAccount(accountKey)
    }
}
