/*
 * JSON body shared by the phone-validation and token-validation calls; Gson reads its private
 * fields reflectively and writes them under the snake_case keys given.
 */
package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

data class ValidateMFARequest(@SerializedName("code") private val code: String,
                              @SerializedName("device_identifier") private val deviceIdentifier: String,
                              @SerializedName("trusted_device") private val trustedDevice: Boolean,
                              @SerializedName("device_name") private val deviceName: String)
