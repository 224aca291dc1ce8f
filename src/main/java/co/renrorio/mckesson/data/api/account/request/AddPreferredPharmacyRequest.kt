/*
 * Request body naming the pharmacy key to add as preferred.
 */
package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

data class AddPreferredPharmacyRequest(@SerializedName("pharmacy_key") val pharmacyKey: String)
