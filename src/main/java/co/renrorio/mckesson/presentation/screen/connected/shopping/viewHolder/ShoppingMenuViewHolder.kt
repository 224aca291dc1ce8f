/*
 * Binds one shopping menu row that shows a category name. Tapping the title sends that name to the
 * listener given through the factory. The `init` block binds `title` before any `bindElement`
 * call.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogView
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingMenuItemAdapter
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import com.guardianpharmacy.android.R

class ShoppingMenuViewHolder(itemView: View, private val onMenuItemClickListener: ShoppingCatalogView.OnMenuItemClickListener) : RecyclerViewHolder<ShoppingMenuItemAdapter.ListItem>(itemView) {

    companion object {
        fun newInstance(parent: ViewGroup, onMenuItemClickListener: ShoppingCatalogView.OnMenuItemClickListener)
                = ShoppingMenuViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.view_shopping_menu_list_item, parent, false
            ),
            onMenuItemClickListener = onMenuItemClickListener
        )
    }

    @BindView(R.id.shopping_category_title)
    lateinit var title: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(element: ShoppingMenuItemAdapter.ListItem) {
        title.text = element.categoryName

        // The click listener is set again on each bind. It reads `title.text` when the tap
        // happens, so a recycled row reports the name from its latest bind.
        title.setOnClickListener {
            onMenuItemClickListener.onMenuItemClick(title.text.toString())
        }
    }
}
