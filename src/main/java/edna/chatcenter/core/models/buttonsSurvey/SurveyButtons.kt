package edna.chatcenter.core.models.buttonsSurvey

import edna.chatcenter.core.models.ChatItem

/**
 * A survey that the operator sends as a question with answer buttons; [uuid] names it. It is
 * completed once the user answered it. Unanswered, it leaves the chat [hideAfter] seconds after its
 * time, and while [blockInput] is set the user's input waits for the answer.
 */
class SurveyButtons(
    val uuid: String,
    override val timeStamp: Long,
    val content: Content?,
    val hideAfter: Long? = null,
    val blockInput: Boolean = false
) : ChatItem {
    var isCompleted: Boolean = false

    /** The survey's questions; the chat shows the first. */
    class Content(val questions: List<SurveyQuestion>?)
}
