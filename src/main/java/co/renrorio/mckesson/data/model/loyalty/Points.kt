/*
 * Holds a points balance and its threshold as read from JSON. Outside code can read only balance,
 * while equals and hashCode cover both fields.
 */
package co.renrorio.mckesson.data.model.loyalty

import com.google.gson.annotations.SerializedName

class Points {
    @SerializedName("balance")
    var balance: Int = 0
        private set
    @SerializedName("balance_threshold")
    private var balanceThreshold: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Points) return false

        if (balance != other.balance) return false
        if (balanceThreshold != other.balanceThreshold) return false

        return true
    }

    override fun hashCode(): Int {
        // With balance 10 and balanceThreshold 5, the result is 31*10+5 = 315.
        var result = balance
        result = 31 * result + balanceThreshold
        return result
    }

    override fun toString(): String {
        return "Points(balance=$balance, balanceThreshold=$balanceThreshold)"
    }
}
