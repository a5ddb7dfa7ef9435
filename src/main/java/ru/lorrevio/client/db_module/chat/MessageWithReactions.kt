/*
 * Pairs a stored message with its reaction rows.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message

data class MessageWithReactions(
    val messageEntity: MessageImpl,
    val reactionsList: List<MessageReactionImpl>
) {
    /**
     * Each read overwrites messageEntity.reactions and returns that same instance.
     */
    val asMessage: Message get() {
        messageEntity.reactions = reactionsList
        return messageEntity
    }
}
