/*
 * Asks the message API to dismiss one message and passes the API's Void observable through
 * unchanged, with no local storage update.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

class DismissMessageUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val messageApi: MessageApi
) : UseCase<Void>(threadExecutor, postExecutionThread) {
    private lateinit var messageKey: String

    /**
     * Returns this so the caller can chain the next call on the same instance.
     */
    fun prepare(messageKey: String): DismissMessageUseCase {
        this.messageKey = messageKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> =
        messageApi.dismissMessage(messageKey)
}
