/*
 * Gson body for both MFA resend calls, carrying the device identifier and mfa_type.
 */
package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

data class ResendMFARequest(@SerializedName("device_identifier") private val deviceIdentifier: String,
                            @SerializedName("mfa_type") private val mfaType: String)
