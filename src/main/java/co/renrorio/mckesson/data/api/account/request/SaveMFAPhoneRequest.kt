/*
 * Gson body for saveMFAPhone; the phone string is written under the key phone.
 */
package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

data class SaveMFAPhoneRequest(@SerializedName("phone") private val phone: String)
