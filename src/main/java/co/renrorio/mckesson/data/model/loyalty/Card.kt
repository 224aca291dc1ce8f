/*
 * Holds a loyalty card as read from JSON, each field bound to its key by SerializedName. Outside
 * code can read only number and cardKey. The other fields are used only by equals, hashCode and
 * toString, which compare, hash or print every field. Every lateinit field must be set before
 * those three run, or Kotlin throws on the first unset one.
 */
package co.renrorio.mckesson.data.model.loyalty

import com.google.gson.annotations.SerializedName

@SuppressWarnings("MagicNumber")
class Card {
    @SerializedName("number")
    lateinit var number: String
        private set
    @SerializedName("card_key")
    lateinit var cardKey: String
        private set
    @SerializedName("card_id")
    private var cardId: Int = 0
    @SerializedName("luhn")
    private lateinit var luhn: String
    @SerializedName("loyalty_number")
    private lateinit var loyaltyNumber: String
    @SerializedName("barcode_url")
    private lateinit var barcodeUrl: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Card) return false

        if (number != other.number) return false
        if (cardKey != other.cardKey) return false
        if (cardId != other.cardId) return false
        if (luhn != other.luhn) return false
        if (loyaltyNumber != other.loyaltyNumber) return false
        if (barcodeUrl != other.barcodeUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step,
        // and lets Int overflow wrap. For example, a running value of 2 followed by cardId 7 gives
        // 31*2+7 = 69.
        var result = number.hashCode()
        result = 31 * result + cardKey.hashCode()
        result = 31 * result + cardId
        result = 31 * result + luhn.hashCode()
        result = 31 * result + loyaltyNumber.hashCode()
        result = 31 * result + barcodeUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Card(number=$number, cardKey=$cardKey, cardId=$cardId, luhn=$luhn, loyaltyNumber=$loyaltyNumber, barcodeUrl=$barcodeUrl)"
    }
}
