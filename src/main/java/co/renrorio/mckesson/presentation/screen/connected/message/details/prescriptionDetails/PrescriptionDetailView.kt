/*
 * Declares the callbacks the presenter uses to set the line-item list, whether row prices are
 * shown, and the total amount due.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import co.renrorio.mckesson.data.model.message.detail.LineItem
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailView

interface PrescriptionDetailView: BaseMessageDetailView{

    fun setLineItems(prescriptions : List<LineItem>, displayPrice: Boolean)

    fun setTotal(total: Number?)

}
