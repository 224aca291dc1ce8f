/*
 * Describes one trusted device read from JSON: an id, its name and a UTC session date string.
 */
package co.renrorio.mckesson.data.api.account.response

import com.google.gson.annotations.SerializedName

data class TrustedDeviceResponse(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("device_name") val deviceName: String = "",
    @SerializedName("session_date_utc") val sessionDate: String = ""
) {}
