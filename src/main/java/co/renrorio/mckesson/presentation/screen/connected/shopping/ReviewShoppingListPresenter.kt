/*
 * Holds the pharmacy, patient, phone, pickup time and chosen products handed to it when the review
 * screen is created. On submit it passes them to SubmitShoppingListUseCase and runs it with an
 * inner subscriber, which shows loading while the submission runs and calls the view's goSubmit
 * when a result arrives. onViewCreated must run before onClickSubmit: the five fields are
 * lateinit, and reading one that is unset throws. A separate helper trims a category list down to
 * the products chosen with a positive quantity.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.Product
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import java.util.ArrayList

import org.threeten.bp.LocalDateTime

class ReviewShoppingListPresenter(
        private val submitShoppingListUseCase: SubmitShoppingListUseCase) : LoadDataBasePresenter<ReviewShoppingListView>() {

    /**
     * Set in onViewCreated; the four lateinit fields below follow the same rule.
     */
    private lateinit var pharmacyKey: String
    private lateinit var patientKey: String
    private lateinit var phone: String
    private lateinit var pickupTime: LocalDateTime
    private lateinit var chosenProducts: ChosenProducts

    fun onViewCreated(view: ReviewShoppingListView, pharmacyKey: String, patientKey: String, phone: String, pickupTime: LocalDateTime, chosenProducts: ChosenProducts) {
        super.onViewCreated(view)
        this.pharmacyKey = pharmacyKey
        this.patientKey = patientKey
        this.phone = phone
        this.pickupTime = pickupTime
        this.chosenProducts = chosenProducts
    }

    fun onClickSubmit() {
        // prepare is given the stored values before execute, so the use case has its inputs when
        // the subscriber starts.
        submitShoppingListUseCase.prepare(pharmacyKey, patientKey, phone, pickupTime, chosenProducts)
        submitShoppingListUseCase.execute(GetSubmitShoppingListSubscriber())
    }

    fun onClickBack() {
        withView { it.goBack() }
    }

    /**
     * Return a new list of [ShoppingCategory] that only contain [Product] with in a [ChosenProducts].
     * Also, remove any categories missing product with [ChosenProducts].
     *
     * @param shoppingCategoryList List of [ShoppingCategory] to filter.
     * @param chosenProducts [ChosenProducts] to match product from.
     * @return A filtered [ShoppingCategory] list.
     */
    fun getFilteredShoppingCategoryList(shoppingCategoryList: ArrayList<ShoppingCategory>, chosenProducts: ChosenProducts): ArrayList<ShoppingCategory> {
        val filteredShoppingCategoryList = ArrayList<ShoppingCategory>()

        // Example: a category holding A (quantity 2), B (quantity 0) and C (not in chosenProducts)
        // keeps only A. A category whose products list is null or has no match adds nothing.
        for (shoppingCategory in shoppingCategoryList) {
            val filteredProducts = ArrayList<Product>()
            shoppingCategory.products?.let {
                for (product in it) {
                    if (chosenProducts.containsKey(product)) {
                        val quantity = chosenProducts[product]
                        // A key mapped to null, or a quantity whose intValue() is zero or
                        // negative, counts as not chosen.
                        if (quantity != null && quantity.intValue() > 0) {
                            filteredProducts.add(product)
                        }
                    }
                }
            }
            if (filteredProducts.size > 0) {
                // Kept categories are rebuilt as new ShoppingCategory objects holding just the
                // matched products, and the original name is not carried over.
                filteredShoppingCategoryList.add(ShoppingCategory(name = "", products = filteredProducts))
            }
        }

        return filteredShoppingCategoryList
    }

    private inner class GetSubmitShoppingListSubscriber : BaseSubscriber<Void>() {

        override fun getPresenter(): BasePresenter<*> {
            return this@ReviewShoppingListPresenter
        }

        override fun shouldShowLoading(): Boolean {
            return true
        }

        override fun onNext(ignored: Void?) {
            super.onNext(ignored)
            withView { it.goSubmit() }
        }
    }
}
