/*
 * Lists category names in the horizontal menu, one ShoppingMenuViewHolder per category, each
 * holding the listener the fragment uses to scroll to that category.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.ShoppingMenuViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import java.util.ArrayList

class ShoppingMenuItemAdapter(
    private val shoppingCategoryList: ArrayList<ShoppingCategory>,
    private val onMenuItemClickListener: ShoppingCatalogView.OnMenuItemClickListener
) : RecyclerView.Adapter<RecyclerViewHolder<in Any>>() {

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any>, position: Int) {
        // Null names bind as empty strings, which matches how onMenuItemClick compares names.
        holder.bindElement(ListItem.newInstance(shoppingCategoryList[position].name ?: ""))
    }

    override fun getItemCount() = shoppingCategoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any> =
        ShoppingMenuViewHolder.newInstance(parent, onMenuItemClickListener) as RecyclerViewHolder<in Any?>

    /**
     * Wraps only the display name; the menu keeps no other category data.
     */
    class ListItem private constructor(
        val categoryName: String
    ) {
        companion object {
            fun newInstance(categoryName: String) = ListItem(categoryName)
        }
    }
}
