/*
 * Classifies a message from a non-null category string; both auto-refill strings share
 * AUTO_REFILL_REMINDER, and anything unrecognised becomes OTHER.
 */
package co.renrorio.mckesson.data.model.message

import org.parceler.Parcel

@Parcel
enum class MessageCategory {
    MULTIPLE_RX_READY,
    AUTO_REFILL_REMINDER,
    OTHER;

    companion object {
        fun fromString(string: String): MessageCategory = when (string) {
            "multiplerxready" -> MULTIPLE_RX_READY
            "autorefillreminder", "pharmacyautorefill" -> AUTO_REFILL_REMINDER
            else -> OTHER
        }
    }
}
