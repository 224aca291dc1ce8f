/*
 * Request body carrying the email address of a forgotten password.
 */
package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(@SerializedName("email") val email: String)
