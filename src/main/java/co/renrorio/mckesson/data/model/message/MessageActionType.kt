/*
 * Enumerates the actions a message can offer and maps raw action strings onto them. Several
 * strings collapse into one constant, such as the three edit_refill_schedule variants into
 * EDIT_REFILL_SCHEDULE. A missing value yields NONE and any unrecognised string yields OTHER.
 */
package co.renrorio.mckesson.data.model.message

import org.parceler.Parcel

@Parcel
enum class MessageActionType {
    DISMISS,
    EDIT_REFILL_SCHEDULE,
    FOLLOW_UP,
    REFILL,
    VIEW_DETAILS_MEDSYNC,
    VIEW_DETAILS,
    VIEW_DETAILS_GENERIC,
    VIEW_VOUCHER,
    NONE,
    OTHER;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Refill" falls through to OTHER.
         */
        fun from(value: String?): MessageActionType = when (value) {
            "dismiss" -> DISMISS
            "edit_refill_schedule" -> EDIT_REFILL_SCHEDULE
            "edit_refill_schedule_autorefillreminder" -> EDIT_REFILL_SCHEDULE
            "edit_refill_schedule_pharmacyautorefill" -> EDIT_REFILL_SCHEDULE
            "view_voucher" -> VIEW_VOUCHER
            "pharmacy_follow_up" -> FOLLOW_UP
            "refill" -> REFILL
            "view_details_autorefillreminder" -> VIEW_DETAILS
            "view_details_pharmacyautorefill" -> VIEW_DETAILS
            "view_details_medsync" -> VIEW_DETAILS_MEDSYNC
            "view_details_generic" -> VIEW_DETAILS_GENERIC
            "view_details_prescriptions" -> VIEW_DETAILS
            null -> NONE
            else -> OTHER
        }
    }
}
