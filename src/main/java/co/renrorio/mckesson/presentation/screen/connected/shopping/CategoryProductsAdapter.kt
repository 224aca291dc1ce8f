/*
 * Shows a category's products three at a time, with one extra row after them that either reveals
 * more or, when enabled, offers to request a product. The shown count is held in limit:
 * getItemCount sizes the list from it, onBindViewHolder uses it to pick each row's kind, and the
 * load-more click raises it and redraws the whole list.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.Product
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.ProductViewHolder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

class CategoryProductsAdapter(
    private val productList: List<Product>,
    private val chosenProducts: ChosenProducts,
    private val isRequestedProductEnabled: Boolean,
    private val eventTracker: EventTracker
) : RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    /**
     * Number of products currently shown; it starts at three, or fewer for short lists, and never
     * exceeds productList.size.
     */
    private var limit: Int = if (productList.size < 3) productList.size else 3

    /**
     * The constructor is private so that only the factories below build items, and each factory
     * fills just the fields its type uses.
     */
    class ListItem private constructor(
        val type: ListItemType,
        val product: Product?,
        val quantity: Int?,
        val onLoadMore: View.OnClickListener?
    ) {

        companion object {

            fun newInstance(product: Product, quantity: Int): ListItem {
                return ListItem(
                    ListItemType.PRODUCT,
                    product,
                    quantity,
                    null
                )
            }

            fun newInstance(onLoadMore: View.OnClickListener): ListItem {
                return ListItem(
                    ListItemType.LOAD_MORE,
                    null,
                    null,
                    onLoadMore
                )
            }

            fun newInstance(): ListItem {
                return ListItem(
                    ListItemType.REQUEST_PRODUCT,
                    null,
                    null,
                    null
                )

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any?> {
        return ProductViewHolder.newInstance(parent, chosenProducts, eventTracker) as RecyclerViewHolder<in Any?>
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        // With 5 products and limit 3, position 3 becomes the load-more row.
        if (position == limit && limit < productList.size) {
            holder.bindElement(ListItem.newInstance(View.OnClickListener {
                // Reveal up to three more products
                limit = if (productList.size - limit < 3) limit + (productList.size - limit) % 3 else limit + 3
                // When fewer than three products remain, the modulo equals the remainder, so 3 + 2
                // % 3 = 5 shows all five.
                notifyDataSetChanged()
            }))
        } else if (isRequestedProductEnabled && position == productList.size) {
            // This row is reached only once all products are shown; an empty list with requests
            // enabled puts it at position 0.
            holder.bindElement(ListItem.newInstance())
        } else {
            holder.bindElement(ListItem.newInstance(productList[position], 0))
        }
    }

    /**
     * When requests are enabled the extra row always counts, even while it is acting as the
     * load-more row.
     */
    override fun getItemCount(): Int {
        return if (isRequestedProductEnabled) {
            limit + 1
        } else {
            if (limit < productList.size) {
                limit + 1
            } else {
                limit
            }
        }
    }

    enum class ListItemType {
        PRODUCT, LOAD_MORE, REQUEST_PRODUCT
    }
}
