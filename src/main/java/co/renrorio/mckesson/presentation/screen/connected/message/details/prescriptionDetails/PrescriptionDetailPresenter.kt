/*
 * Fills a PrescriptionDetailView from a message whose detail is a MultipleRefillDetail. When the
 * view attaches, it pushes the line items, the total and the ready date. Row prices are shown only
 * when the total is neither null nor zero.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailPresenter

class PrescriptionDetailPresenter: BaseMessageDetailPresenter<PrescriptionDetailView>() {

    override fun onViewCreated(view: PrescriptionDetailView) {
        super.onViewCreated(view)
        setupView(message)


    }

    private fun setupView(message: Message){
        with(message.detail as MultipleRefillDetail) {
            withView { view ->
                view.setLineItems(lineItems, shouldDisplayPrescriptionPrice(totalAmount))
                view.setTotal(totalAmount)
                // setPickUpTimeTitle is not declared in PrescriptionDetailView, so it comes from
                // BaseMessageDetailView.
                view.setPickUpTimeTitle(readyDate)
            }
        }
    }

    private fun shouldDisplayPrescriptionPrice(amount: Float?) = if(amount == null || amount == 0f) false else true

}
