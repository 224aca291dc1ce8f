/*
 * Binds one shopping category row: it shows or hides the category title and fills a nested
 * vertical list with those of the category's products that have an image URL. The factory inflates
 * the row layout and passes in the requested-product flag and the event tracker, which go on to
 * each nested CategoryProductsAdapter. The `init` block binds the views, so `title` and
 * `productsRecyclerView` are usable before any `bindElement` call.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.presentation.screen.connected.shopping.CategoryProductsAdapter
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCategoriesAdapter
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import com.guardianpharmacy.android.R

class ShoppingCategoryViewHolder(itemView: View, private val chosenProducts: ChosenProducts, private val isRequestedProductEnabled: Boolean, private val eventTracker: EventTracker) : RecyclerViewHolder<ShoppingCategoriesAdapter.ListItem>(itemView) {

    companion object {
        fun newInstance(
            parent: ViewGroup,
            chosenProducts: ChosenProducts,
            isRequestedProductEnabled: Boolean,
            eventTracker: EventTracker
        )
                = ShoppingCategoryViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.view_shopping_catalog_list_item, parent, false
            ),
            chosenProducts = chosenProducts,
            isRequestedProductEnabled = isRequestedProductEnabled,
            eventTracker = eventTracker
        )
    }

    /**
     * Replaced with a new adapter on every bind whose category has products, and left as it was
     * when products is null. Reading it before the first such bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsAdapter: CategoryProductsAdapter

    @BindView(R.id.shopping_catalog_products_recycler_view)
    lateinit var productsRecyclerView: RecyclerView

    @BindView(R.id.shopping_category_title)
    lateinit var title: TextView

    init {
        ButterKnife.bind(this, itemView)
    }


    override fun bindElement(element: ShoppingCategoriesAdapter.ListItem) {
        element.shoppingCategory.let {
            // A null or empty name hides the title with GONE, so it takes no space. The else
            // branch sets VISIBLE because a recycled holder may have been hidden by an earlier
            // bind.
            if (it.name.isNullOrEmpty()){
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = it.name
            }

            val listProducts = it.products

            if (listProducts != null) {

                // Keeping only products that have images
                val filteredProducts = listProducts.filter {
                    // Example: products with imageUrl "a", null and "" leave only the first in the
                    // new list.
                    it.imageUrl.isNullOrEmpty().not()
                }.toMutableList()

                // The nested adapter gets the chosen products carried by the list item.
                productsAdapter = CategoryProductsAdapter(filteredProducts, element.chosenProducts, isRequestedProductEnabled, eventTracker)
                // A new LinearLayoutManager is attached on each bind, built from the root view's
                // context.
                productsRecyclerView.layoutManager = LinearLayoutManager(itemView.rootView.context)
                productsRecyclerView.adapter = productsAdapter
            } else {
                // Clearing the adapter stops a recycled row from showing the previous category's
                // products.
                productsRecyclerView.adapter = null
            }
        }
    }
}
