/*
 * Fetches the detail of one message by key and turns the API response into a Message model. The
 * key comes from prepare, which must run before the observable is built.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.message.Message
import rx.Observable

class GetMessageDetailUseCase(
        private val messageApi: MessageApi,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<Message>(threadExecutor, postExecutionThread) {
    private lateinit var messageKey: String

    fun prepare(messageKey: String): GetMessageDetailUseCase {
        this.messageKey = messageKey
        return this
    }

    /**
     * transformResponse comes from ApiUseCase. If it returns null, the second map throws
     * ServerFailureException, which ends the stream with onError. Otherwise the response is
     * converted with Message.fromResponse.
     */
    override fun buildUseCaseObservable(): Observable<Message> =
        messageApi.getMessageDetail(messageKey)
            .map { transformResponse(it) }
            .map { if (it == null) throw ServerFailureException() else Message.fromResponse(it) }
}
