/*
 * Holds a loyalty voucher that Gson fills from snake_case JSON keys and Parceler makes parcelable.
 * The expiration is kept as the raw string it arrived as.
 */
package co.renrorio.mckesson.data.model.loyalty

import co.renrorio.mckesson.data.helper.DateParsers

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * A loyalty [Voucher] with its code, amount and remaining balance.
 */
@Parcel
data class Voucher(
        @SerializedName("voucher_code")
        val voucherCode: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("creation_datetime")
        val creationDatetime: String,
        @SerializedName("expiration_datetime")
        val _expirationDatetime: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("footer_text")
        val footerText: String,
        @SerializedName("balance")
        val balance: Int
) {
    /**
     * The string is parsed again on every access, not cached, in the device's current default
     * zone, so the result follows changes of zone.
     */
    val expirationDatetime: LocalDateTime
        get() = DateParsers.dateTime(_expirationDatetime, ZoneId.systemDefault())
}
