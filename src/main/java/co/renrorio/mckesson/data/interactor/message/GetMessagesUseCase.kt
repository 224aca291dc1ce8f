/*
 * Downloads the message list, converts each response into a Message, and saves the list locally
 * under the current account's key before passing it on. Data goes from the API through
 * transformResponse, which turns a failed response into an error, and then through save.
 * Subscribers therefore get the list only after it has been stored.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.message.response.MessageResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.MessageRepository
import rx.Observable

class GetMessagesUseCase(
        private val accountProvider: AccountProvider,
        private val messageApi: MessageApi,
        private val messagesRepository: MessageRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<List<Message>>(threadExecutor, postExecutionThread) {

    /**
     * flatMap is needed because transformResponse returns an Observable that holds either a single
     * list or an error.
     */
    override fun buildUseCaseObservable(): Observable<List<Message>> =
        messageApi.getMessages()
            .flatMap { transformResponse(it) }
            .map { save(it) }

    private fun save(messages: List<Message>): List<Message> {
        // The account is looked up at each save, so messages are stored under whichever account
        // the provider returns at that moment.
        messagesRepository.save(messages, accountProvider.provide().key)
        return messages
    }

    private fun transformResponse(response: ApiResponse<List<MessageResponse>>): Observable<List<Message>> {
        // A failed response emits an error instead of a list, so save never runs and nothing is
        // stored.
        if (response.hasFailed()) return Observable.error(ServerFailureException("Failed to retrieve messages"))
        return Observable.just(response.body.map { Message.fromResponse(it) })
    }
}
