/*
 * Review screen of a shopping list: it shows the chosen products grouped by category and the
 * requested products, and asks for confirmation before submitting. onAttach copies the category
 * list and ChosenProducts from the hosting ShoppingView. onViewCreated then hands the host's keys
 * and selection to the presenter and builds both lists. An observer registered on ChosenProducts
 * refreshes the lists and the submit controls on each change until onDestroyView removes it. Back
 * and submit navigation are passed to the host through goBack and goSubmit.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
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

class ReviewShoppingListFragment : LoadDataBaseFragment<ConnectedComponent, ReviewShoppingListPresenter>(),
    ReviewShoppingListView {

    companion object {
        val TAG: String = ReviewShoppingListFragment::class.java.simpleName
    }

    @Inject
    override lateinit var presenter: ReviewShoppingListPresenter
    @Inject
    lateinit var eventTracker: EventTracker
    /**
     * Both adapters are assigned only inside setupView when categories and selection exist; the
     * observer uses them, and it is registered in that same branch.
     */
    lateinit var shoppingCategoriesAdapter: ShoppingCategoriesAdapter
    lateinit var requestedProductsAdapter: RequestedProductsAdapter

    /**
     * A single instance, so the callback added in setupView is the one removed in onDestroyView.
     */
    private val observer = ChosenProductsObserver()

    /**
     * Copied from the host in onAttach; it stays null for a host that is not a ShoppingView, which
     * skips list setup in setupView.
     */
    private var shoppingCategoryList: ArrayList<ShoppingCategory>? = null
    private var chosenProducts: ChosenProducts? = null

    @BindView(R.id.shopping_chosen_products_recycler_view)
    lateinit var chosenProductsRecyclerView: RecyclerView
    @BindView(R.id.shopping_requested_products_recycler_view)
    lateinit var requestedProductsRecyclerView: RecyclerView
    @BindView(R.id.shopping_submit_button)
    lateinit var submitButton: Button
    @BindView(R.id.shopping_empty_cart)
    lateinit var emptyCart: TextView

    lateinit var unbinder: Unbinder

    override fun inject(component: ConnectedComponent) = component.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shopping_review_items, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be a ShoppingView with non-null chosenProducts; otherwise the cast
        // or the !! throws.
        val activity = activity as ShoppingView
        presenter.onViewCreated(
            this,
            activity.pharmacyKey,
            activity.patientKey,
            activity.phone,
            activity.pickupTime,
            activity.chosenProducts!!
        )
        setupView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.unbinder.unbind()
        // Detaches the observer so that later map changes do not reach unbound views or adapters.
        this.chosenProducts?.removeOnMapChangedCallback(this.observer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null for other hosts, which leaves both fields null.
        val activity = context as? ShoppingView
        if (activity != null) {
            shoppingCategoryList = activity.shoppingCategoryList
            chosenProducts = activity.chosenProducts
        }
    }

    fun setupView(view: View) {
        // A null header skips the title and buttons; the right button goes through the same
        // confirmation as submitButton.
        header
            ?.title(getString(R.string.shopping_list_review_items_header))
            ?.leftButton(R.string.back) { this.presenter.onClickBack() }
            ?.rightButton(R.string.shopping_list_catalog_next) { this.confirmSubmit(view) }

        if (shoppingCategoryList != null && chosenProducts != null) {
            // An empty selection shows the empty-cart notice and disables both submit controls;
            // the observer repeats this on each change.
            if (chosenProducts?.isEmpty() == true) {
                emptyCart.visibility = View.VISIBLE
                header?.setRightButtonEnabled(false, R.color.grey)
                submitButton.isEnabled = false
            } else {
                emptyCart.visibility = View.GONE
                header?.setRightButtonEnabled(true, R.color.white)
                submitButton.isEnabled = true
            }
            // Registered here so that changes made while this view exists keep the lists and
            // buttons current.
            chosenProducts?.addOnMapChangedCallback(this.observer)
            shoppingCategoriesAdapter = ShoppingCategoriesAdapter(
                presenter.getFilteredShoppingCategoryList(shoppingCategoryList!!, chosenProducts!!),
                chosenProducts!!,
                true,
                eventTracker
            )
            chosenProductsRecyclerView.layoutManager = LinearLayoutManager(activity)
            chosenProductsRecyclerView.adapter = shoppingCategoriesAdapter
            requestedProductsAdapter = RequestedProductsAdapter(chosenProducts!!, eventTracker)
            requestedProductsRecyclerView.layoutManager = LinearLayoutManager(activity)
            requestedProductsRecyclerView.adapter = requestedProductsAdapter
        }

        submitButton.setOnClickListener { confirmSubmit(it) }
        // This runs outside the branch: a null chosenProducts gives null == false, which is false,
        // so the button is disabled.
        submitButton.isEnabled = chosenProducts?.isEmpty() == false
    }

    override fun goBack() {
        (activity as? ShoppingView)?.goBack()
    }

    override fun goSubmit() {
        (activity as? ShoppingView)?.goSubmit()
    }

    /**
     * Each outcome is tracked separately; only the positive button reaches
     * presenter.onClickSubmit, while cancel only records the event.
     */
    private fun confirmSubmit(view: View) {
        eventTracker.trackEvent("sl_submit")
        val builder = AlertDialog.Builder(view.context)
        builder.setMessage(R.string.shopping_list_review_items_confirm)
        builder.setPositiveButton(R.string.ok, { _, _ ->
            eventTracker.trackEvent("sl_confirm_submit")
            presenter.onClickSubmit()
        })
        builder.setNegativeButton(R.string.cancel, { _, _ ->
            eventTracker.trackEvent("sl_cancel_submit")
        })
        builder.create().show()
    }

    /**
     * Rebuilds the category list only when both the stored categories and the sender are non-null.
     */
    inner class ChosenProductsObserver : ObservableMap.OnMapChangedCallback<ChosenProducts, Product, ProductQuantity>() {
        override fun onMapChanged(sender: ChosenProducts?, key: Product?) {
            shoppingCategoryList?.let { shoppingCategoryList ->
                sender?.let { chosenProducts ->
                    shoppingCategoriesAdapter.shoppingCategoryList = (
                        presenter.getFilteredShoppingCategoryList(shoppingCategoryList, chosenProducts)
                    )
                    shoppingCategoriesAdapter.notifyDataSetChanged()
                }
            }
            // RecyclerView throws if notified while computing a layout, so the refresh is skipped
            // then and waits for a later notification.
            if (!requestedProductsRecyclerView.isComputingLayout) {
                requestedProductsAdapter.notifyDataSetChanged()
            }

            sender?.let {
                if (it.isEmpty()) {
                    emptyCart.visibility = View.VISIBLE
                } else {
                    emptyCart.visibility = View.GONE
                }
            }

            // not() turns emptiness into has-items; a null sender leaves the header unchanged.
            sender?.isEmpty()?.not()?.let {
                if (it) {
                    header?.setRightButtonEnabled(true, R.color.white)
                } else {
                    header?.setRightButtonEnabled(false, R.color.grey)
                }
            }

            submitButton.isEnabled = sender?.isEmpty() == false
        }
    }
}
