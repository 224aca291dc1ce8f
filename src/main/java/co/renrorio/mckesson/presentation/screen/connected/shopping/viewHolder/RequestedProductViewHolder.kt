/*
 * Binds one editable row of the requested-products list and keeps ChosenProducts in step with it.
 * Each bind detaches the previous watcher, fills the field, then adds a new watcher. That watcher
 * snapshots the text before each edit, and after the edit it swaps that old entry for the new text
 * in ChosenProducts and on the list item. The remove button deletes whatever text the item holds
 * when tapped, so it follows later edits.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.RequestedProduct
import co.renrorio.mckesson.presentation.screen.connected.shopping.RequestedProductsAdapter
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import com.guardianpharmacy.android.R

class RequestedProductViewHolder(
    itemView: View,
    private val chosenProducts: ChosenProducts,
    private val eventTracker: EventTracker
) : RecyclerViewHolder<RequestedProductsAdapter.ListItem>(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }

    @BindView(R.id.shopping_requested_product)
    lateinit var requestedProduct: EditText

    @BindView(R.id.shopping_remove_requested_product)
    lateinit var removeRequestedProduct: TextView

    /**
     * Watcher from the last bind, kept so a rebind can detach it before replacing the text.
     */
    private var textWatcher: TextWatcher? = null

    override fun bindElement(element: RequestedProductsAdapter.ListItem) {
        // The text is set before the watcher below is added, so this initial fill is
        // not tracked as an edit.
        textWatcher?.let { requestedProduct.removeTextChangedListener(it) }
        requestedProduct.text = SpannableStringBuilder(element.requestedProduct.toString())
        val watcher = object : TextWatcher {
            // Text as it stood just before the current edit; afterTextChanged uses it as the entry
            // to replace.
            private var oldRequestedProduct: RequestedProduct? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldRequestedProduct = RequestedProduct(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                oldRequestedProduct?.let{ oldRequestedProduct ->
                    eventTracker.trackEvent("sl_edit_req_product")
                    val updatedRequestedProduct = RequestedProduct(s.toString())
                    // Example: editing "aspirin" to "aspirins" calls updateRequestedProduct with
                    // "aspirin" and "aspirins", and the item then holds "aspirins" for the remove
                    // button and later edits.
                    element.requestedProduct = updatedRequestedProduct
                    chosenProducts.updateRequestedProduct(oldRequestedProduct, updatedRequestedProduct)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        textWatcher = watcher
        requestedProduct.addTextChangedListener(watcher)

        // Reads element.requestedProduct when tapped, not at bind time, so it removes the latest
        // edited text.
        removeRequestedProduct.setOnClickListener {
            eventTracker.trackEvent("sl_remove_req_product")
            chosenProducts.removeRequestedProduct(element.requestedProduct)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup, chosenProducts: ChosenProducts, eventTracker: EventTracker): RequestedProductViewHolder {
            return RequestedProductViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.view_shopping_requested_product_list_item,
                parent, false), chosenProducts, eventTracker)
        }
    }
}
