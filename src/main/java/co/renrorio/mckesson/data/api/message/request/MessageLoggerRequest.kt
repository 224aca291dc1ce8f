package co.renrorio.mckesson.data.api.message.request

import com.google.gson.annotations.SerializedName

/**
 * Request data object to log a user action on a message
 */
data class MessageLoggerRequest(@SerializedName("action")
                                private val action: String,
                                @SerializedName("is_detail")
                                private val isDetails: Boolean)
