/*
 * Holds the ready date, optional total amount and line items of a message covering several
 * refills.
 */
package co.renrorio.mckesson.data.model.message.detail

import org.parceler.Parcel
import org.threeten.bp.LocalDateTime

@Parcel
data class MultipleRefillDetail(val readyDate: LocalDateTime?,
                                val totalAmount: Float?,
                                val lineItems: ArrayList<LineItem>) : MessageDetail()
