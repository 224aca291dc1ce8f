/*
 * Binds each ShoppingCategory to a ShoppingCategoryViewHolder together with the shared
 * ChosenProducts, so selections made in any row change the one map the fragment observes. The list
 * is a public var, and the item count follows its current size.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.ShoppingCategoryViewHolder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import java.util.ArrayList

class ShoppingCategoriesAdapter(
    var shoppingCategoryList: ArrayList<ShoppingCategory>,
    private val chosenProducts: ChosenProducts,
    private val isShoppingCart: Boolean,
    private val eventTracker: EventTracker
) : RecyclerView.Adapter<RecyclerViewHolder<in Any>>() {

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any>, position: Int) {
        // A fresh ListItem pairs the category at this position with the shared map on every bind.
        holder.bindElement(ListItem.newInstance(shoppingCategoryList[position], chosenProducts))
    }

    override fun getItemCount() = shoppingCategoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any> =
        ShoppingCategoryViewHolder.newInstance(parent, chosenProducts, !isShoppingCart, eventTracker) as RecyclerViewHolder<in Any?>

    /**
     * Carries one row's data into bindElement.
     */
    class ListItem private constructor(
        val shoppingCategory: ShoppingCategory,
        val chosenProducts: ChosenProducts
    ) {
        companion object {
            fun newInstance(shoppingCategory: ShoppingCategory, chosenProducts: ChosenProducts) =
                ListItem(shoppingCategory, chosenProducts)
        }
    }
}
