/*
 * Builds the JSON body for a shopping-list submission. Each chosen product becomes a map of
 * strings, and phone, notes and pickup time are added alongside. Gson serializes the private
 * constructor fields under their SerializedName keys.
 */
package co.renrorio.mckesson.data.api.pharmacy.request

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

data class SubmitShoppingListRequest(
        @SerializedName("products")
        private val products: List<Map<String, String>>,

        @SerializedName("phone")
        private val phone: String,

        @SerializedName("notes")
        private val notes: String?,

        @SerializedName("pickup")
        private val pickupTime: LocalDateTime?
) {
    companion object {

        fun newRequest(chosenProducts: ChosenProducts,
                       phone: String,
                       pickupTime: LocalDateTime): SubmitShoppingListRequest {

            // The product count only sets the initial capacity. The loop destructures each entry
            // into product and quantity.
            val requestedProducts = ArrayList<Map<String, String>>(chosenProducts.size)
            for ((product, quantity) in chosenProducts) {
                val productMap: HashMap<String, String> = HashMap()

                // A product with no pharmacyProductId still adds a map holding only quantity, e.g.
                // quantity 2 gives {"quantity": "2"}.
                product.pharmacyProductId?.let { productMap.put("pharmacy_product_id", it.toString()) }
                productMap.put("quantity", quantity.toString())

                requestedProducts.add(productMap)
            }

            // Notes join requestedProducts' entries with newlines, e.g. two entries give "a\nb".
            // An empty collection gives an empty string, never null.
            return SubmitShoppingListRequest(requestedProducts, phone, chosenProducts.requestedProducts.joinToString("\n"), pickupTime)
        }
    }
}
