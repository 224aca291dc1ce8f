/*
 * Shows the shopping catalog for one pharmacy: a horizontal menu of category names above a
 * vertical list of categories whose products the user can pick. When the view is created, it reads
 * the pharmacy key from the host ShoppingView activity and passes it to ShoppingCatalogPresenter,
 * which loads the categories and calls setupView back with a filtered list. Picks go into a
 * ChosenProducts map shared with the category adapter, and a map callback keeps the header's next
 * button enabled only while the map is non-empty. Skip and next clicks go through the presenter
 * and come back as goSkip or showReviewItems, which forward to the host activity.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.Product
import co.renrorio.mckesson.data.model.shopping.ProductQuantity
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.guardianpharmacy.android.R

import java.util.ArrayList

import javax.inject.Inject

class ShoppingCatalogFragment : LoadDataBaseFragment<ConnectedComponent, ShoppingCatalogPresenter>(),
    ShoppingCatalogView, ShoppingCatalogView.OnMenuItemClickListener {

    companion object {
        val TAG = ShoppingCatalogFragment::class.java.simpleName
    }

    /**
     * Replaced by each setupView call; showReviewItems and the menu scroll lookup read the last
     * list given.
     */
    private var shoppingCategoryList = arrayListOf<ShoppingCategory>()
    /**
     * Holds the product-to-quantity selections; it lives as long as the fragment, not the view,
     * and is shared with every category view holder.
     */
    private val chosenProducts = ChosenProducts()
    private val observer = ChosenProductsObserver()

    private lateinit var pharmacyKey: String

    @Inject
    override lateinit var presenter: ShoppingCatalogPresenter

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    lateinit var shoppingCategoriesAdapter: ShoppingCategoriesAdapter

    lateinit var shoppingMenuItemAdapter: ShoppingMenuItemAdapter

    @BindView(R.id.shopping_categories_recycler_view)
    lateinit var shoppingCategoriesRecyclerView: RecyclerView

    @BindView(R.id.shopping_menu_recycler_view)
    lateinit var shoppingMenuRecyclerView: RecyclerView

    @Inject
    lateinit var eventTracker: EventTracker

    lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shopping_catalog, container, false).also {
            unbinder = ButterKnife.bind(this, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a plain cast, so the host activity must be a ShoppingView or this throws, unlike
        // the as? casts further down.
        pharmacyKey = (activity as ShoppingView).pharmacyKey
        presenter.onViewCreated(this, pharmacyKey)
        chosenProducts.addOnMapChangedCallback(observer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so map changes stop reaching the header
        // once the view is gone.
        chosenProducts.removeOnMapChangedCallback(observer)
        unbinder.unbind()
    }

    override fun setupView(shoppingCategoryList: ArrayList<ShoppingCategory>) {
        header?.title(getString(R.string.shopping_list_catalog_header))
            ?.leftButton(R.string.shopping_list_catalog_skip) {
                presenter.onClickSkip()
            }
            ?.rightButton(R.string.shopping_list_catalog_next) {
                // Guarded here as well, so an empty selection never reaches the presenter whatever
                // the header's enabled state is.
                if (!chosenProducts.isEmpty()) presenter.onClickNext()
            }
        // Sets the initial state; ChosenProductsObserver handles later changes.
        if (chosenProducts.isEmpty()) {
            header?.setRightButtonEnabled(false, R.color.grey)
        } else {
            header?.setRightButtonEnabled(true, R.color.white)
        }

        this.shoppingCategoryList = shoppingCategoryList
        shoppingCategoriesAdapter = ShoppingCategoriesAdapter(shoppingCategoryList, chosenProducts, false, eventTracker)
        shoppingCategoriesRecyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = shoppingCategoriesAdapter
        }

        shoppingMenuItemAdapter = ShoppingMenuItemAdapter(shoppingCategoryList, this)
        shoppingMenuRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = shoppingMenuItemAdapter
        }
    }

    override fun showReviewItems() {
        (activity as? ShoppingView)?.showReviewItems(shoppingCategoryList, chosenProducts)
    }

    override fun goSkip() {
        eventTracker.trackEvent("sl_skip")
        (activity as? ShoppingView)?.goSubmit()
    }

    override fun onMenuItemClick(title: String) {
        shoppingCategoriesRecyclerView.layoutManager?.run {
            // Null category names count as empty strings, and the first category whose name equals
            // the tapped title is the scroll target.
            smoothScrollToPosition(shoppingCategoriesRecyclerView, RecyclerView.State(), shoppingCategoryList.indexOfFirst { it.name ?: "" == title })
        }
    }

    inner class ChosenProductsObserver : ObservableMap.OnMapChangedCallback<ChosenProducts, Product, ProductQuantity>() {

        /**
         * Runs on every put or remove in the map; for example, removing the last product disables
         * next and turns it grey.
         */
        override fun onMapChanged(sender: ChosenProducts, key: Product) {
            val color = if (chosenProducts.isEmpty()) R.color.grey else R.color.white
            header?.setRightButtonEnabled(!chosenProducts.isEmpty(), color)
        }

    }

}
