/*
 * Summarizes a loyalty account: card and points default to new instances, and the voucher and
 * reward lists default to empty. Both lists are private, so callers reach them only through the
 * generated equals, hashCode and toString.
 */
package co.renrorio.mckesson.data.api.loyalty.response

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import co.renrorio.mckesson.data.model.loyalty.Reward
import co.renrorio.mckesson.data.model.loyalty.Voucher

import com.google.gson.annotations.SerializedName

data class GetLoyaltySummaryResponse(@SerializedName("card") val card: Card = Card(),
                                     @SerializedName("points") val points: Points = Points(),
                                     @SerializedName("vouchers") private val vouchers: List<Voucher> = emptyList(),
                                     @SerializedName("rewards") private val rewards: List<Reward> = emptyList())
