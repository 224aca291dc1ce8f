/*
 * Retrofit calls that create, delete and update a device record. Subscribe posts a DeviceRequest
 * and receives a wrapped DeviceResponse, while the other two calls name the record by deviceKey in
 * the path.
 */
package co.renrorio.mckesson.data.api.notification

import co.renrorio.mckesson.data.api.Anonymous
import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.notification.request.DeviceRequest
import co.renrorio.mckesson.data.api.notification.response.DeviceResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface NotificationApi {
    @POST("device")
    fun subscribe(@Body request: DeviceRequest): Observable<ApiResponse<DeviceResponse>>

    /**
     * Unlike subscribe and update, this call carries the Anonymous marker.
     */
    @Anonymous
    @DELETE("device/{deviceKey}")
    fun unsubscribe(@Path("deviceKey") deviceKey: String): Observable<Void>

    @PATCH("device/{deviceKey}")
    fun update(@Path("deviceKey") deviceKey: String, @Body request: DeviceRequest): Observable<Void>
}
