package unnamed

import com.google.gson.annotations.SerializedName

/** The body of a chat message frame: its type, text, ids and, for an operator's message, who wrote it. */
data class MessageContent(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("correlationId") val correlationId: String? = null,
    @SerializedName("messageId") val messageId: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("operatorName") val operatorName: String? = null
)
