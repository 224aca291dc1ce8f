package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

/**
 * Contains all the information needed to identify a product at the pharmacy (and display it on the
 * screen).
 */
class Product(
    @SerializedName("id") private val id: ProductId = ProductId(""),
    @SerializedName("product_key") private val productKey: ProductKey? = null,
    @SerializedName("pharmacy_product_id") val pharmacyProductId: PharmacyProductId? = null,
    @SerializedName("upc") private val upc: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("info") val info: Info? = null,
    @SerializedName("price") val price: Price? = null,
) {

    /**
     * Equal only to objects of exactly this class with the same id; every other field is ignored.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other::class.java != Product::class.java) {
            return false
        }

        other as Product // Warning
        if (other.id != id) {
            return false
        }

        return true
    }

    /**
     * The hash comes from id alone, matching equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
