/*
 * Lists who a message is badged as coming from and maps lowercase source strings to it; null or
 * any unknown string yields NONE.
 */
package co.renrorio.mckesson.data.model.message

import org.parceler.Parcel

@Parcel
enum class MessageBadge {
    PHARMACY,
    PATIENT,
    DIEM,
    NONE;

    companion object {
        fun from(value: String?): MessageBadge = when (value) {
            "pharmacy" -> PHARMACY
            "patient" -> PATIENT
            "diem" -> DIEM
            else -> NONE
        }
    }
}
