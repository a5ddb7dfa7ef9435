/*
 * Inputs for opening the feedback controller: items to rate, an optional preset rating, and
 * prefilled comment text.
 */
package edna.chatcenter.ui.visual.controllers.feedback

import edna.chatcenter.core.models.ChatItem

data class FeedbackArgs(
    val originalItems: List<ChatItem>,
    val presetSelection: PresetSelection? = null,
    val initialComment: String? = null,
)
