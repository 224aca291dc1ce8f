/*
 * Pairs an optional loyalty card with its optional points, each null when the JSON omits it.
 */
package co.renrorio.mckesson.data.api.loyalty.response

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points

import com.google.gson.annotations.SerializedName

data class GetLoyaltyProfileResponse(@SerializedName("card") val card: Card? = null,
                                     @SerializedName("points") val points: Points? = null)
