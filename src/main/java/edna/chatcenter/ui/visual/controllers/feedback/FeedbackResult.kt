/*
 * The two outcomes of a feedback screen: rated items with an optional comment, or the unmodified
 * originals.
 */
package edna.chatcenter.ui.visual.controllers.feedback

import edna.chatcenter.core.models.ChatItem

sealed class FeedbackResult {
    data class Submitted(val items: List<ChatItem>, val comment: String?) : FeedbackResult()
    data class Cancelled(val originalItems: List<ChatItem>) : FeedbackResult()
}
