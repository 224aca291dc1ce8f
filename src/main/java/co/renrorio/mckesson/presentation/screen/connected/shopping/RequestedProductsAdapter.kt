/*
 * Lists the requested products held in the shared ChosenProducts, one RequestedProductViewHolder
 * per entry. It reads chosenProducts.requestedProducts directly on every count and bind rather
 * than keeping a copy. Whoever changes that list must call notifyDataSetChanged for the rows to
 * match.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.RequestedProduct
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.RequestedProductViewHolder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

class RequestedProductsAdapter(private val chosenProducts: ChosenProducts,
                               private val eventTracker: EventTracker) : RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    /**
     * Wraps one entry as the element passed to bindElement.
     */
    class ListItem private constructor(var requestedProduct: RequestedProduct) {

        companion object {

            fun newInstance(requestedProduct: RequestedProduct): ListItem {
                return ListItem(requestedProduct)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any?> {
        return RequestedProductViewHolder.newInstance(parent, chosenProducts, eventTracker) as RecyclerViewHolder<in Any?>
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        // Position indexes requestedProducts directly, so the list must not have shrunk since
        // getItemCount read it.
        holder.bindElement(ListItem.newInstance(chosenProducts.requestedProducts[position]))
    }

    override fun getItemCount(): Int {
        return chosenProducts.requestedProducts.size
    }
}
