/*
 * Retrofit declarations of the message endpoints, each returning an RxJava Observable that sends
 * the request when subscribed. The two fetch calls wrap their payload in ApiResponse. Read,
 * dismiss and action logging return Observable<Void>, so callers learn only of completion or an
 * error.
 */
package co.renrorio.mckesson.data.api.message

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.message.request.MessageLoggerRequest
import co.renrorio.mckesson.data.api.message.response.MessageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface MessageApi {

    @GET("messages")
    fun getMessages(): Observable<ApiResponse<List<MessageResponse>>>

    @GET("messages/{message_key}")
    fun getMessageDetail(@Path("message_key") messageKey: String): Observable<ApiResponse<MessageResponse>>

    @PATCH("messages/{message_key}/read")
    fun readMessage(@Path("message_key") messageKey: String): Observable<Void>

    @PATCH("messages/{message_key}/dismiss")
    fun dismissMessage(@Path("message_key") messageKey: String): Observable<Void>

    /**
     * The message key fills the path, and the logger request is sent as the request body.
     */
    @POST("messages/{message_key}/logger")
    fun logNotificationAction(@Path("message_key") messageKey: String,
                              @Body loggerRequest: MessageLoggerRequest): Observable<Void>
}
