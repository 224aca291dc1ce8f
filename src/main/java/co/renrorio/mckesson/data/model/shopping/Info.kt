/*
 * Holds a product's descriptive text as Gson reads it from JSON; each field stays null when its
 * key is absent.
 */
package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

class Info {

    @SerializedName("description")
    val description: String? = null

    @SerializedName("disclaimer")
    val disclaimer: String? = null

    @SerializedName("name")
    val name: String? = null

    @Suppress("unused") // We need this field for Gson to work
    @SerializedName("notes")
    private val notes: String? = null

}
