package edna.chatcenter.ui.visual.controllers.feedback

import edna.chatcenter.core.models.ChatItem

/** Sends the ratings of the feedback dialog's [items], with the user's [comment] if any; throws when they can't be sent. */
internal fun interface FeedbackSubmitter {
    fun submit(items: List<ChatItem>, comment: String?)
}
