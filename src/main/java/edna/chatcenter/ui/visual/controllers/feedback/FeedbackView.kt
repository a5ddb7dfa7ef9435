/*
 * Display surface the feedback controller drives: rendering items, toggling the comment field and
 * Send button, prefilling text and closing.
 */
package edna.chatcenter.ui.visual.controllers.feedback

import edna.chatcenter.core.models.ChatItem

internal interface FeedbackView {
    val items: List<ChatItem>
    fun renderItems(items: List<ChatItem>)
    fun setCommentVisible(visible: Boolean, animate: Boolean = true)
    fun setSendEnabled(enabled: Boolean)
    fun setCommentText(text: String)
    fun close()
}
