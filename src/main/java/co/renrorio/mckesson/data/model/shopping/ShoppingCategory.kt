/*
 * A named group of products read by Gson; either field may be null.
 */
package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

data class ShoppingCategory(
    @SerializedName("name") val name: String?,
    @SerializedName("products") val products: List<Product>?,
)
