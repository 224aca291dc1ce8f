/*
 * Holds the schedule key and the schedule and pickup times of an automatic refill message detail.
 */
package co.renrorio.mckesson.data.model.message.detail

import org.parceler.Parcel
import org.threeten.bp.LocalDateTime

@Parcel
data class AutoRefillDetail(val scheduleKey: String,
                            val scheduleDate: LocalDateTime,
                            val pickupDate: LocalDateTime) : MessageDetail()
