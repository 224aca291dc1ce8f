/*
 * Loads the shopping categories for a pharmacy key and decides what the catalog view shows.
 * onViewCreated must run first: it prepares the use case with the key and starts it. The
 * subscriber stores the result and calls setupView, which either passes the filtered categories to
 * the view or skips the catalog.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import java.util.ArrayList

class ShoppingCatalogPresenter(private val getShoppingCategoriesUseCase: GetShoppingCategoriesUseCase) :
    LoadDataBasePresenter<ShoppingCatalogView>() {

    private lateinit var shoppingCategoryList: ArrayList<ShoppingCategory>

    private lateinit var getShoppingCategoriesSubscriber: GetShoppingCategoriesSubscriber

    fun onViewCreated(view: ShoppingCatalogView, pharmacyKey: String) {
        super.onViewCreated(view)
        getShoppingCategoriesSubscriber = GetShoppingCategoriesSubscriber()

        getShoppingCategoriesUseCase.prepare(pharmacyKey)
        execute(getShoppingCategoriesUseCase, getShoppingCategoriesSubscriber)
    }

    fun onClickSkip() = withView {
        it.goSkip()
    }

    fun onClickNext() = withView {
        it.showReviewItems()
    }

    private fun setupView(view: ShoppingCatalogView) {
        // Keep only the categories with items that have an image
        val availableShoppingCategoryList = arrayListOf<ShoppingCategory>()
        // A category stays when at least one of its products has a non-empty imageUrl; break stops
        // at that product so the category is added only once. For example, A with products (null
        // url, "x") stays, while B with no products or only "" urls is dropped.
        for (item in shoppingCategoryList) {
            item.products?.run {
                if (!isEmpty()) {
                    for (product in this) {
                        product.imageUrl?.let {
                            if (it.isNotEmpty()) {
                                availableShoppingCategoryList.add(item)
                                break
                            }
                        }
                    }
                }
            }
        }

        // With nothing to show, the catalog is bypassed through the same goSkip path as the skip
        // button.
        if (availableShoppingCategoryList.isEmpty()) {
            onClickSkip()
            return
        }

        view.setupView(availableShoppingCategoryList)
    }

    private inner class GetShoppingCategoriesSubscriber : BaseSubscriber<ArrayList<ShoppingCategory>>(this@ShoppingCatalogPresenter) {
        override fun shouldShowLoading(): Boolean = true
        override fun onNext(shoppingCategoryList: ArrayList<ShoppingCategory>) {
            super.onNext(shoppingCategoryList)
            // Stored before setupView runs, because setupView filters this field.
            this@ShoppingCatalogPresenter.shoppingCategoryList = shoppingCategoryList
            withView {
                setupView(it!!)
            }
        }
    }
}
