/*
 * Open, field-less base type extended by AutoRefillDetail and MultipleRefillDetail.
 */
package co.renrorio.mckesson.data.model.message.detail

import org.parceler.Parcel

@Parcel
open class MessageDetail
