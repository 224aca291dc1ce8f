/*
 * Holds one message action read from JSON; actionType maps the raw type string to a
 * MessageActionType on each access.
 */
package co.renrorio.mckesson.data.model.message

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Domain object for message actions
 */
@Parcel
data class MessageAction(
        @SerializedName("type")
        val type: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("data")
        val data: MessageData?

) {
    val actionType
        get() = MessageActionType.from(type)
}
