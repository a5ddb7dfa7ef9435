/*
 * Drops deleted messages from search results and, for each kept message with null or empty text,
 * sets the text to its first attachment's name. This mutates the messages in place. A null list
 * returns null.
 */
package edna.chatcenter.ui.visual.utils

import edna.chatcenter.core.models.MessageFromHistory
import edna.chatcenter.core.models.enums.ModificationStateEnum

object SearchResultsUpdater {
    fun update(messages: List<MessageFromHistory>?): List<MessageFromHistory>? {
        return messages?.filterNot {
            it.modified == ModificationStateEnum.DELETED
        }?.onEach {
            if (it.text.isNullOrEmpty()) {
                val attachments = it.attachments
                val attachment = attachments?.firstOrNull()

                it.text = attachment?.name
            }
        }
    }
}
