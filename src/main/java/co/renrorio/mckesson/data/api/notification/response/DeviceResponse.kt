/*
 * Response body carrying the device key that the server returns.
 */
package co.renrorio.mckesson.data.api.notification.response

import com.google.gson.annotations.SerializedName

data class DeviceResponse(@SerializedName("device_key") val deviceKey: String)
