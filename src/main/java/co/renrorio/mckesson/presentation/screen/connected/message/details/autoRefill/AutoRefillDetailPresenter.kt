/*
 * Fills the auto-refill part of the detail view. Once the view is created, it shows the pickup
 * date as the title and the scheduled date as a visible subtitle.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailPresenter

class AutoRefillDetailPresenter : BaseMessageDetailPresenter<AutoRefillDetailView>() {

    override fun onViewCreated(view: AutoRefillDetailView) {
        super.onViewCreated(view)
        setupView(message)
    }

    private fun setupView(message: Message) {
        withView {
            // The cast holds because AutoRefillDetailFragment refuses other detail types in
            // onCreate. Any other type would throw ClassCastException here.
            val notification = message.detail as AutoRefillDetail
            it.setPickUpTimeTitle(notification.pickupDate)
            it.setPickUpTimeSubtitleVisibility(true)
            it.setPickUpTimeSubtitle(notification.scheduleDate)
        }
    }


}
