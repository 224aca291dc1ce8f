/*
 * Holds message detail fields as Gson fills them, keeping both dates as raw strings and parsing
 * them through DateParsers.dateTime whenever scheduleDate or pickupDate is read.
 */
package co.renrorio.mckesson.data.api.message.response

import co.renrorio.mckesson.data.helper.DateParsers
import co.renrorio.mckesson.data.model.message.detail.LineItem
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * Response object for message details
 */
data class MessageDetailResponse(

        @SerializedName("schedule_key")
        val scheduleKey: String? = null,


        @SerializedName("schedule_date")
        private val _scheduleDate: String? = null,

        @SerializedName("pickup_date")
        private val _pickupDate: String? = null,

        @SerializedName("total_amount")
        val totalAmount: Float? = null,

        @SerializedName("prescriptions")
        val lineItems: List<LineItem>? = null
) {
    /**
     * Parsed again on every access rather than stored; a missing schedule_date gives null without
     * reaching the parser.
     */
    val scheduleDate: LocalDateTime?
        get() = if(_scheduleDate == null) null else DateParsers.dateTime(_scheduleDate)


    val pickupDate: LocalDateTime?
        get() = if (_pickupDate == null) null else DateParsers.dateTime(_pickupDate)
}
