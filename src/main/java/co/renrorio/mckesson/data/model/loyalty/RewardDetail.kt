/*
 * Details of a reward as read from JSON and passed through RewardDetail$$Parcelable. Its dates are
 * kept as raw strings.
 */
package co.renrorio.mckesson.data.model.loyalty

import co.renrorio.mckesson.data.helper.DateParsers

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@Parcel
data class RewardDetail(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("end_date")
    val _endDate: String
) {
    /**
     * Has no backing field, so DateParsers parses _endDate again on every access, using the zone
     * that is the system default at that moment.
     */
    val endDate: LocalDateTime
        get() = DateParsers.dateTime(_endDate, ZoneId.systemDefault())
}
