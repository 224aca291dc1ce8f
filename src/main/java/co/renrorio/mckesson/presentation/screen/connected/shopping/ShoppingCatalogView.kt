/*
 * Contract the catalog presenter drives through setupView, goSkip and showReviewItems; the menu
 * adapter reports tapped category names through OnMenuItemClickListener.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.view.LoadDataView

import java.util.ArrayList

interface ShoppingCatalogView : LoadDataView {
    fun setupView(shoppingCategoryList: ArrayList<ShoppingCategory>)
    fun goSkip()
    fun showReviewItems()

    interface OnMenuItemClickListener {
        fun onMenuItemClick(title: String)
    }
}
