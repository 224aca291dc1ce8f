package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the password reset: the token sent by the forgotten password email and the new password.
 */
data class ResetPasswordRequest(@SerializedName("token") val token: String,
                                @SerializedName("password") val password: String)
