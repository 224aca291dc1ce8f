/*
 * Logs an action taken on a notification message by calling the message API. Callers must call
 * prepare first, because buildUseCaseObservable reads the values that prepare stores.
 */
package co.renrorio.mckesson.data.interactor.notification

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.message.request.MessageLoggerRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

class LogMessageActionUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val messageApi: MessageApi
) : UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * This is a lateinit property, so reading it in buildUseCaseObservable before prepare has set
     * it throws.
     */
    private lateinit var messageKey: String
    private lateinit var messageAction: String
    /**
     * Defaults to false until prepare sets it; it goes into the request body along with the
     * action.
     */
    private var isDetails: Boolean = false

    /**
     * Returns this same instance so the call can be chained. Calling it again overwrites the
     * earlier values.
     */
    fun prepare(messageKey: String, messageAction: String, isDetails: Boolean): LogMessageActionUseCase =
        apply {
            this.messageAction = messageAction
            this.isDetails = isDetails
            this.messageKey = messageKey
        }

    /**
     * The key is passed as its own argument, while the action and details flag are wrapped in
     * MessageLoggerRequest.
     */
    override fun buildUseCaseObservable(): Observable<Void> =
        messageApi.logNotificationAction(messageKey, MessageLoggerRequest(messageAction, isDetails))
}
