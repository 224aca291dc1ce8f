/*
 * Binds one row of the shopping product list, which the item's type makes either a product, a
 * load-more button or a request-product button. For a product it fills the text and price,
 * downloads the image on a background thread and posts it to the main thread. It also ties the
 * quantity field to the shared ChosenProducts map, so each edit adds, updates or removes that
 * product's entry. Because holders are recycled, each bind first detaches the previous quantity
 * watcher and records the image URL it now expects, so late work from an earlier bind cannot reach
 * the new row. The request-product dialog adds free-text entries to the same ChosenProducts.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.icu.text.NumberFormat
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ProductQuantity
import co.renrorio.mckesson.data.model.shopping.RequestedProduct
import co.renrorio.mckesson.presentation.screen.connected.shopping.CategoryProductsAdapter
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import com.guardianpharmacy.android.R

import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors

/**
 * chosenProducts is read to show each product's quantity and is written by the quantity field and
 * the request dialog.
 */
class ProductViewHolder(
    itemView: View,
    private val chosenProducts: ChosenProducts,
    private val eventTracker: EventTracker
) : RecyclerViewHolder<CategoryProductsAdapter.ListItem>(itemView) {

    @BindView(R.id.shopping_product_image)
    lateinit var image: ImageView

    @BindView(R.id.shopping_product_title)
    lateinit var title: TextView

    @BindView(R.id.shopping_product_description)
    lateinit var description: TextView

    @BindView(R.id.shopping_product_disclaimer)
    lateinit var disclaimer: TextView

    @BindView(R.id.shopping_product_sale_story)
    lateinit var saleStory: TextView

    @BindView(R.id.shopping_product_price)
    lateinit var price: TextView

    @BindView(R.id.shopping_product_quantity)
    lateinit var quantity: EditText

    @BindView(R.id.shopping_load_more)
    lateinit var loadMore: TextView

    @BindView(R.id.shopping_request_product_layout)
    lateinit var requestProductLayout: LinearLayout

    @BindView(R.id.shopping_product_info)
    lateinit var infoLayout: LinearLayout

    @BindView(R.id.shopping_request_product)
    lateinit var requestProduct: TextView

    /**
     * Kind of row from the last bind; it decides which of the image, info, load-more and request
     * areas is visible.
     */
    private lateinit var listItemType: CategoryProductsAdapter.ListItemType

    /**
     * URL the current bind expects; a finished download compares against it, so a bitmap from an
     * earlier bind of this recycled holder is dropped.
     */
    private var boundImageUrl: String? = null

    /**
     * Watcher added by the last bind, kept so the next bind can detach it before changing the
     * field's text.
     */
    private var quantityWatcher: TextWatcher? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(element: CategoryProductsAdapter.ListItem) {

        listItemType = element.type
        boundImageUrl = element.product?.imageUrl
        // Detaching first matters: otherwise setting the new row's quantity text would fire the
        // old watcher and write that number to the previous product.
        quantityWatcher?.let { quantity.removeTextChangedListener(it) }
        quantityWatcher = null
        if (listItemType == CategoryProductsAdapter.ListItemType.PRODUCT) {
            image.visibility = View.VISIBLE
            infoLayout.visibility = View.VISIBLE
            loadMore.visibility = View.GONE
            requestProductLayout.visibility = View.GONE
        } else if (listItemType == CategoryProductsAdapter.ListItemType.LOAD_MORE) {
            image.visibility = View.GONE
            infoLayout.visibility = View.GONE
            loadMore.visibility = View.VISIBLE
            requestProductLayout.visibility = View.GONE
            // The click listener is set only when the item carries one.
            val onClickListener = element.onLoadMore
            if (null != onClickListener) {
                loadMore.setOnClickListener(onClickListener)
            }
        } else if (listItemType == CategoryProductsAdapter.ListItemType.REQUEST_PRODUCT) {
            image.visibility = View.GONE
            infoLayout.visibility = View.GONE
            loadMore.visibility = View.GONE
            requestProductLayout.visibility = View.VISIBLE

            requestProduct.setOnClickListener { v ->
                val alert = AlertDialog.Builder(v.context)

                val input = EditText(v.context)
                input.setPadding(16, 16, 16, 16)
                alert.setView(input)

                alert.setMessage(R.string.shopping_list_request_product_request)
                // OK wraps whatever was typed, even empty text, in a RequestedProduct and adds it
                // to chosenProducts; Cancel only closes the dialog.
                alert.setPositiveButton(R.string.ok) { _, _ ->
                    eventTracker.trackEvent("sl_add_req_product")
                    val requestedProduct = RequestedProduct(input.text.toString())
                    chosenProducts.addRequestedProduct(requestedProduct)
                }
                alert.setNegativeButton(R.string.cancel) { _, _ ->
                }

                alert.create().show()
            }
        }

        element.product?.run product@{
            // Hidden but still taking its space until a bitmap arrives; if there is no URL or the
            // download throws, it stays hidden.
            image.visibility = View.INVISIBLE
            this.imageUrl?.apply {
                // Image is downloaded off the main thread, then shown on it
                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())
                executor.execute {
                    try {
                        val url = URL(this)
                        val bitmap = url.openStream().use { inputStream ->
                            BitmapFactory.decodeStream(inputStream)
                        }
                        handler.post {
                            // Example: the holder is bound to URL A, then rebound to B before A
                            // finishes; when A's post runs, boundImageUrl is B, so A's bitmap is
                            // skipped.
                            if (boundImageUrl == this@apply) {
                                image.setImageBitmap(bitmap)
                                image.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // shutdown lets the queued download run to the end and then stops the thread, so
                // each bind's one-off executor does not linger.
                executor.shutdown()
            }

            this.info?.run info@{
                title.text = this.name
                // Only literal "<br />" markers are removed from the description; other markup is
                // left as is.
                this@ProductViewHolder.description.text = this.description?.replace("<br />", "")
                // An empty or missing disclaimer hides the link but keeps its space; otherwise
                // tapping it shows the full text in a dialog.
                if (this.disclaimer.isNullOrEmpty()) {
                    this@ProductViewHolder.disclaimer.visibility = View.INVISIBLE
                } else {
                    this@ProductViewHolder.disclaimer.visibility = View.VISIBLE
                    this@ProductViewHolder.disclaimer.setOnClickListener { v ->
                        this@ProductViewHolder.eventTracker.trackEvent("sl_view_disclaimer")
                        val alert = AlertDialog.Builder(v.context)
                        alert.setMessage(this.disclaimer)
                        alert.setPositiveButton(R.string.ok, null)
                        alert.create().show()
                    }
                }
            }

            // Cleared first so a recycled holder does not keep the previous product's sale text or
            // price when this product lacks them.
            this@ProductViewHolder.saleStory.text = null
            this@ProductViewHolder.price.text = null
            this.price?.run price@{
                // Each field is set only when present. Both were cleared above, so a null value
                // leaves its field empty.
                this.saleStory?.apply {
                    this@ProductViewHolder.saleStory.text = this
                }
                this.price?.apply {
                    // Formatted in the device's default locale; for example, 4.5 shows as $4.50
                    // under US English.
                    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
                    this@ProductViewHolder.price.text = format.format(this)
                }
            }
        }

        // The quantity field is filled and wired only when the item has both a quantity and a
        // product.
        element.quantity?.run quantity@{

            element.product?.run product@{
                // Shows the stored quantity, for example 3 for an entry of ProductQuantity(3), or
                // 0 when the product has no entry.
                if (chosenProducts.containsKey(this)) {
                    this@ProductViewHolder.quantity.setText(
                        String.format(
                            "%d",
                            chosenProducts[this]?.intValue()
                                ?: 0
                        )
                    )
                } else {
                    this@ProductViewHolder.quantity.setText("0")
                }

                // Added only after the text above is set, so showing the stored value does not
                // write back to chosenProducts.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Typing 0 removes the product's entry and any other whole number stores
                        // that quantity. Text that does not parse, such as an empty field while
                        // the user deletes digits, leaves the map unchanged.
                        try {
                            val intValue = s.toString().toInt()
                            if (intValue == 0) {
                                this@ProductViewHolder.eventTracker.trackEvent("sl_remove_item_from_cart")
                                chosenProducts.remove(this@product)
                            } else {
                                this@ProductViewHolder.eventTracker.trackEvent("sl_update_cart_qty")
                                chosenProducts[this@product] = ProductQuantity(intValue)
                            }
                        } catch (ignore: NumberFormatException) {
                        }
                    }
                }
                this@ProductViewHolder.quantity.addTextChangedListener(watcher)
                quantityWatcher = watcher
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because the list attaches the inflated row itself.
         */
        fun newInstance(
            parent: ViewGroup,
            chosenProducts: ChosenProducts,
            eventTracker: EventTracker
        ): ProductViewHolder {
            return ProductViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_shopping_product_list_item, parent, false),
                chosenProducts,
                eventTracker
            )
        }
    }
}
