package co.renrorio.mckesson.data.model.shopping

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.databinding.ObservableMap.OnMapChangedCallback

/**
 * Capture the chosen products and their quantities.
 */
class ChosenProducts : ObservableArrayMap<Product, ProductQuantity>() {

    private val listeners =
        ArrayList<OnMapChangedCallback<ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>>()

    /**
     * The [RequestedProduct]s should stay separate from the actual [Product]s, but interacting with
     * them should behave in a way as if they were part of this Map; thus, the `isEmpty()` method
     * will have to be overriden, and events must be triggered when modifying this [List].
     */
    val requestedProducts = ArrayList<RequestedProduct>()

    /**
     * These overrides only forward to ObservableArrayMap, so size, keys and entries never count
     * requestedProducts, unlike isEmpty().
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Product, ProductQuantity>>
        get() {
            return super.entries
        }
    override val keys: MutableSet<Product>
        get() {
            return super.keys
        }
    override val size: Int
        get() {
            return super.size
        }
    override val values: MutableCollection<ProductQuantity>
        get() {
            return super.values
        }

    override fun get(key: Any?): ProductQuantity? {
        return super.get(key)
    }

    override fun getOrDefault(key: Any?, defaultValue: ProductQuantity?): ProductQuantity? {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        return super.remove(key, value)
    }

    override fun remove(key: Any?): ProductQuantity? {
        return super.remove(key)
    }

    override fun isEmpty(): Boolean {
        // The whole choice counts as empty only when both the map and the requested list are
        // empty.
        return super.isEmpty() && requestedProducts.isEmpty()
    }


    // Listeners are kept so that changes to the requested products can be notified too
    override fun addOnMapChangedCallback(listener: OnMapChangedCallback<out ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>) {
        // Each callback is also kept locally so requested-product changes can reach it directly.
        super.addOnMapChangedCallback(listener)
        @Suppress("UNCHECKED_CAST")
        listeners.add(listener as OnMapChangedCallback<ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>)
    }

    override fun removeOnMapChangedCallback(listener: OnMapChangedCallback<out ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>) {
        super.removeOnMapChangedCallback(listener)
        listeners.remove(listener)
    }


    fun addRequestedProduct(product: RequestedProduct) {
        requestedProducts.add(product)

        // Requested products are not map keys, so a default Product() is passed as the changed
        // key.
        listeners.forEach { it.onMapChanged(this@ChosenProducts, Product()) }
    }

    fun removeRequestedProduct(product: RequestedProduct) {
        // Removes the first equal entry; listeners are notified even if nothing matched.
        requestedProducts.remove(product)

        listeners.forEach { it.onMapChanged(this@ChosenProducts, Product()) }
    }

    fun updateRequestedProduct(oldProduct: RequestedProduct, newProduct: RequestedProduct) {
        // Matches by the wrapped string, since value classes compare by content.
        val index = requestedProducts.indexOf(oldProduct)

        // An unknown old product leaves the list unchanged.
        if (index == -1) {
            return
        }

        // The replacement keeps the old entry's position in the list.
        requestedProducts[index] = newProduct
    }

}
