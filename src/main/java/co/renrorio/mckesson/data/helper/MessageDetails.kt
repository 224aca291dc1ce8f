/*
 * Converts a message detail response into refill detail models, with one converter per refill
 * kind. Each converter reads only the fields its model needs from the shared response.
 */
package co.renrorio.mckesson.data.helper

import co.renrorio.mckesson.data.api.message.response.MessageDetailResponse
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail

import com.google.common.collect.Lists

object MessageDetails {
    fun autoRefillDetailFromResponse(response: MessageDetailResponse): AutoRefillDetail {
        // Schedule key, schedule date and pickup date must all be present; any null one throws
        // NullPointerException here.
        return AutoRefillDetail(response.scheduleKey!!, response.scheduleDate!!, response.pickupDate!!)
    }

    fun multipleRefillDetailFromResponse(response: MessageDetailResponse): MultipleRefillDetail {
        return MultipleRefillDetail(response.pickupDate, response.totalAmount, Lists.newArrayList(response.lineItems)!!)
    }
}
