package co.renrorio.mckesson.data.api.account

import com.google.gson.annotations.SerializedName

/**
 * Body of the trusted device revocation: the id of the device to revoke.
 */
data class RevokeTrustedDeviceRequest(@SerializedName("id") val id: Long)
