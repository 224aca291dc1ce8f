package co.renrorio.mckesson.data.model.message.detail

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Amount may be absent, so it is parcelled behind a presence flag.
 */
@Parcel
data class LineItem(@SerializedName("name") val name: String,
                    @SerializedName("amount") val amount: Float?)
