package co.renrorio.mckesson.data.api.message.response

import co.renrorio.mckesson.data.model.message.LinkedObject
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.message.MessageContent
import com.google.gson.annotations.SerializedName

/**
 * Response object for a message
 */
data class MessageResponse(
        @SerializedName("message_key")
        val messageKey: String = "",

        @SerializedName("content")
        val content: MessageContent,

        @SerializedName("actions")
        val actions: List<MessageAction> = emptyList(),

        @SerializedName("linked_object")
        val linkedObject: LinkedObject,

        @SerializedName("category")
        val category: String = "",

        @SerializedName("priority")
        private val priority: String = "",

        @SerializedName("badge")
        val badge: String = "",

        @SerializedName("details")
        val detail: MessageDetailResponse? = null,

        @SerializedName("date")
        val date: String = "",

        @SerializedName("is_read")
        val isRead: Boolean = false
)
