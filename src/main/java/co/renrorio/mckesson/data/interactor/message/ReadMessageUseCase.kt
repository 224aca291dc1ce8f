/*
 * Marks one message as read on the server and then in the local MessageRepository. Both calls use
 * the key set by prepare, so prepare must come before the observable is built.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.repository.MessageRepository
import rx.Observable

class ReadMessageUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val messageApi: MessageApi,
        private val messageRepository: MessageRepository
) : UseCase<Void>(threadExecutor, postExecutionThread) {
    private lateinit var messageKey: String

    fun prepare(messageKey: String): ReadMessageUseCase {
        this.messageKey = messageKey
        return this
    }

    /**
     * The local update runs in doOnCompleted, only after the API stream finishes without error. If
     * the API call fails, the repository is left unchanged.
     */
    override fun buildUseCaseObservable(): Observable<Void> =
        messageApi.readMessage(messageKey)
            .doOnCompleted { save() }

    private fun save() {
        messageRepository.read(messageKey)
    }
}
