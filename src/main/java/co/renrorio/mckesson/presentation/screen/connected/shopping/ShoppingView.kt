/*
 * Declares what a shopping screen view must supply: the patient and pharmacy keys, categories,
 * chosen products, pickup time and phone. It also declares the callbacks it answers: setup,
 * showing items for review, going back and submitting.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.view.LoadDataView

import java.util.ArrayList

import org.threeten.bp.LocalDateTime

interface ShoppingView : LoadDataView {
    val patientKey: String
    val pharmacyKey: String
    val shoppingCategoryList: ArrayList<ShoppingCategory>?
    val chosenProducts: ChosenProducts?
    val pickupTime: LocalDateTime
    val phone: String

    fun setupView()

    fun showReviewItems(
        shoppingCategoryList: ArrayList<ShoppingCategory>,
        chosenProducts: ChosenProducts
    )

    fun goBack()

    fun goSubmit()
}
