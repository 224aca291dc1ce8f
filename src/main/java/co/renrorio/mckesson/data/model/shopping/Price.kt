package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent.
 */
@Suppress("unused") // We need these fields for Gson to work
class Price {

    @SerializedName("price")
    val price: Number? = null

    @SerializedName("sale_price")
    private val salePrice: Number? = null

    @SerializedName("sale_story")
    val saleStory: String? = null

}
