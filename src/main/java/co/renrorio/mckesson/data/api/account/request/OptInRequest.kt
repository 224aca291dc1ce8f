/*
 * Body for both opt-in PATCH calls; Gson writes optIn under the key optin.
 */
package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

data class OptInRequest(@SerializedName("optin") private val optIn: Boolean)
