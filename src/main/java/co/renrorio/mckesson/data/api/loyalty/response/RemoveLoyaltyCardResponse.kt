/*
 * Gson model holding one private string, with no SerializedName annotation.
 */
package co.renrorio.mckesson.data.api.loyalty.response

data class RemoveLoyaltyCardResponse(private val response: String = "")
