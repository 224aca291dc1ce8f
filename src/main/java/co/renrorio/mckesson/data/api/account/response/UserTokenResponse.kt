/*
 * Wraps the single user_token string from a JSON reply, empty by default.
 */
package co.renrorio.mckesson.data.api.account.response

import com.google.gson.annotations.SerializedName

data class UserTokenResponse(@SerializedName("user_token") val userToken: String = "")
