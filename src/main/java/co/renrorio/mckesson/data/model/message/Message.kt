/*
 * Builds the parcelable Message domain model from a MessageResponse. fromResponse resolves the
 * category once and uses it to pick a detail parser. It also copies the raw category, badge, date
 * and read values, from which badge and date are derived on demand.
 */
package co.renrorio.mckesson.data.model.message

import co.renrorio.mckesson.data.api.message.response.MessageDetailResponse
import co.renrorio.mckesson.data.api.message.response.MessageResponse
import co.renrorio.mckesson.data.helper.DateParsers
import co.renrorio.mckesson.data.helper.MessageDetails
import co.renrorio.mckesson.data.model.message.detail.MessageDetail
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import org.parceler.Parcel
import org.threeten.bp.LocalDateTime

/**
 * Domain model message
 */
@Parcel
data class Message(
    val messageKey: String,
    val content: MessageContent,
    val actions: List<MessageAction>,
    val linkedPatient: Patient? = null,
    val linkedPharmacy: Pharmacy? = null,
    val linkedPrescription: Prescription? = null,
    val category: MessageCategory?,
    val _category: String,
    val _badge: String,
    val _date: String,
    val _read: Boolean,
    val detail: MessageDetail?
) {
    /**
     * Recomputed from _badge on every access; nothing is cached.
     */
    val badge: MessageBadge
        get() = MessageBadge.from(_badge)

    /**
     * Parsed from _date by DateParsers on every access, so repeated reads repeat the parse.
     */
    val date: LocalDateTime
        get() = DateParsers.dateTime(_date)

    val isRead: Boolean
        get() = _read

    companion object {
        fun fromResponse(response: MessageResponse): Message {
            with(response) {
                // Resolved once and shared by the category field and the detail mapping below,
                // while the unparsed string is kept in _category.
                val category = MessageCategory.fromString(response.category)
                return Message(
                    messageKey = messageKey,
                    content = content,
                    actions = actions,
                    category = category,
                    detail = detail?.let { fromDetailResponse(category, it) },
                    linkedPatient = linkedObject.patient,
                    linkedPharmacy = linkedObject.pharmacy,
                    linkedPrescription = null,
                    _category = response.category,
                    _badge = response.badge,
                    _date = response.date,
                    _read = response.isRead
                )
            }
        }

        /**
         * Only the two categories below have a detail mapping, so any other category yields a null
         * detail even when the response carries one; a null response detail never reaches here
         * because of the ?.let above.
         */
        private fun fromDetailResponse(category: MessageCategory, response: MessageDetailResponse): MessageDetail? =
            when(category) {
                MessageCategory.MULTIPLE_RX_READY -> MessageDetails.multipleRefillDetailFromResponse(response)
                MessageCategory.AUTO_REFILL_REMINDER -> MessageDetails.autoRefillDetailFromResponse(response)
                else -> null
            }
    }
}
