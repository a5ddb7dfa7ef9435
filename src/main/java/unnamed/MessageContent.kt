package unnamed

import com.google.gson.annotations.SerializedName
import edna.chatcenter.core.models.QuickReply
import edna.chatcenter.core.models.buttonsSurvey.SurveyQuestion

/**
 * The body of a chat message frame: its type, text, ids and, for an operator's message, who wrote it;
 * a button survey (type BUTTONS_SURVEY) holds its questions, how many seconds it stays unanswered
 * and whether the input waits for its answer (an operator's message with quickReplies: whether the
 * input waits for one of them).
 */
data class MessageContent(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("correlationId") val correlationId: String? = null,
    @SerializedName("messageId") val messageId: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("operatorName") val operatorName: String? = null,
    @SerializedName("questions") val questions: List<SurveyQuestion>? = null,
    @SerializedName("hideAfter") val hideAfter: Long? = null,
    @SerializedName("blockInput") val blockInput: Boolean? = null,
    @SerializedName("quickReplies") val quickReplies: List<QuickReply>? = null
)
