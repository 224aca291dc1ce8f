/*
 * Displays a list of LineItem rows, each showing a name and a price, in a RecyclerView.
 * onCreateViewHolder inflates a row, and each LineItemViewHolder binds its own view. The shared
 * displayPrice flag is read every time a row is bound, so changing it affects only rows that are
 * bound after the change.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.renrorio.mckesson.data.model.message.detail.LineItem
import co.renrorio.mckesson.presentation.databinding.ViewLineItemBinding
import co.renrorio.mckesson.presentation.utils.DecimalPointFormatter
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter

class LineItemsAdapter: RecyclerViewListAdapter<LineItem, LineItemsAdapter.LineItemViewHolder>() {

    /**
     * Reassigned every time a row is inflated, so it always refers to the most recently created
     * row, not to any particular item.
     */
    lateinit var binding : ViewLineItemBinding
    var displayPrice = true

    inner class LineItemViewHolder(itemView : View) : RecyclerViewHolder<LineItem>(itemView) {

        // Each holder binds to its own row view
        private val itemBinding = ViewLineItemBinding.bind(itemView)

        override fun bindElement(element: LineItem) {
            itemBinding.lineItemTitle.text = element.name
            // A null amount clears the price text.
            itemBinding.lineItemPrice.text = element.amount?.toFloat()?.let {
                DecimalPointFormatter.twoPlaces.format(it)
            } ?: ""

            // The price text is still set while it is hidden, so flipping displayPrice and
            // rebinding the row shows it straight away.
            itemBinding.lineItemPrice.visibility = if(displayPrice) View.VISIBLE else View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemViewHolder {
        binding = ViewLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LineItemViewHolder(binding.root)
    }
}
