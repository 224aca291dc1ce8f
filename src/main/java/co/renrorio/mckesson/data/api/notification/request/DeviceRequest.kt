package co.renrorio.mckesson.data.api.notification.request

import com.google.gson.annotations.SerializedName

/**
 * A device for push notifications, identified by its push token.
 */
data class DeviceRequest(@SerializedName("token") val token: String)
