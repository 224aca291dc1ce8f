/*
 * A reward as read from JSON, annotated with @Parcel so Reward$$Parcelable can carry it through a
 * Parcel.
 */
package co.renrorio.mckesson.data.model.loyalty

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Reward(
    @SerializedName("reward_id")
    val rewardId: Int,
    @SerializedName("activation_datetime")
    val activationDatetime: String,
    @SerializedName("reward_details")
    val rewardDetails: RewardDetail
)
