/*
 * Holds message display content parsed by Gson; text is declared non-null, while image and footer
 * text may be null.
 */
package co.renrorio.mckesson.data.model.message

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class MessageContent(@SerializedName("text") val text: String,
                          @SerializedName("image") val image: String?,
                          @SerializedName("footer_text") val footerText: String?)
