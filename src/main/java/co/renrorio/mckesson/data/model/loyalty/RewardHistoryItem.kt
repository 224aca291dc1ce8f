/*
 * Holds one entry of the rewards history as read from JSON: its date, pharmacy, total, vouchers
 * and points. Outside code gets read-only access to most fields, and the two voucher figures stay
 * private. The date is stored as the raw string and parsed only when date is read. equals,
 * hashCode and toString cover every stored field, so _date must be set before any of them runs.
 */
package co.renrorio.mckesson.data.model.loyalty

import co.renrorio.mckesson.data.helper.DateParsers
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDateTime

class RewardHistoryItem {
    @SerializedName("date")
    private lateinit var _date: String
    /**
     * Parsed from _date by DateParsers on each access, with no caching.
     */
    val date: LocalDateTime
        get() = DateParsers.dateTime(_date)

    @SerializedName("number")
    var number: Int = 0
        private set
    @SerializedName("pharmacy")
    var pharmacy: Pharmacy? = null
        private set
    @SerializedName("total")
    var total: Double = 0.0
        private set
    @SerializedName("vouchers_earned")
    private var vouchersEarned: Double = 0.0
    @SerializedName("vouchers_redeemed")
    private var vouchersRedeemed: Double = 0.0
    @SerializedName("points_earned")
    var pointsEarned: Int = 0
        private set
    @SerializedName("points_redeemed")
    var pointsRedeemed: Int = 0
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardHistoryItem) return false
        // The raw strings are compared, so two dates that mean the same time but are written
        // differently count as unequal.
        if (_date != other._date) return false
        if (number != other.number) return false
        if (pharmacy != other.pharmacy) return false
        // compareTo is used for the doubles so that equality matches the bit-based Double.hashCode
        // used in hashCode.
        if (total.compareTo(other.total) != 0) return false
        if (vouchersEarned.compareTo(other.vouchersEarned) != 0) return false
        if (vouchersRedeemed.compareTo(other.vouchersRedeemed) != 0) return false
        if (pointsEarned != other.pointsEarned) return false
        if (pointsRedeemed != other.pointsRedeemed) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = _date.hashCode()
        hash = hash * 31 + number
        // A null pharmacy adds 0 to the hash instead of calling hashCode.
        hash = hash * 31 + (pharmacy?.hashCode() ?: 0)
        hash = hash * 31 + total.hashCode()
        hash = hash * 31 + vouchersEarned.hashCode()
        hash = hash * 31 + vouchersRedeemed.hashCode()
        hash = hash * 31 + pointsEarned
        hash = hash * 31 + pointsRedeemed
        return hash
    }

    override fun toString(): String {
        return "RewardHistoryItem(_date=$_date, number=$number, pharmacy=$pharmacy, total=$total, vouchersEarned=$vouchersEarned, vouchersRedeemed=$vouchersRedeemed, pointsEarned=$pointsEarned, pointsRedeemed=$pointsRedeemed)"
    }
}
