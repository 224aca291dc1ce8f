/*
 * Carries the outcome of a multi-factor check with an optional error code and message; the
 * trusted-device flag and timestamp are private, so callers see them only through the generated
 * equals, hashCode and toString.
 */
package co.renrorio.mckesson.data.api.account.response

import com.google.gson.annotations.SerializedName

data class ValidateMFAResponse(@SerializedName("mfa_validated") val isValidated: Boolean = false,
                               @SerializedName("mfa_trusted_device") private val isTrustedDevice: Boolean = false,
                               @SerializedName("mfa_validated_timestamp") private val timestamp: String? = null,
                               @SerializedName("error_code") val errorCode: String? = null,
                               @SerializedName("message") val message: String? = null)
