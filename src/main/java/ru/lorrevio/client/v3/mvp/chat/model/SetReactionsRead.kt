/*
 * Marks the recipient's unread reactions as read for a batch of messages, using the view model's
 * shared set of uuids to skip messages that another run is already marking.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.CoroutineScope

import ru.lorrevio.client.core_module.entities.chat.Message

import unnamed.ReactionUtils

internal class SetReactionsRead(
    private val messages: List<Message>,
    private val processor: ChatScreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Messages with unread reactions of the recipient that are not being marked already
        val uuids = messages.filter { message ->
            val inProgress = ChatScreenViewModel.reactionUuidsOf(processor).contains(message.uuid)
            // A message with null reactions counts as having no unread ones.
            val hasUnreadReaction = message.reactions?.any {
                it.userId == processor.recipientId && !ReactionUtils.isRead(it)
            } ?: false
            !inProgress && hasUnreadReaction
        }.mapNotNull { it.uuid }
        if (uuids.isNotEmpty()) {
            // Registering the uuids before the repository call makes an overlapping run skip them
            // until removeAll below clears them.
            ChatScreenViewModel.reactionUuidsOf(processor).addAll(uuids)
            val repository = ChatScreenViewModel.reactionRepositoryOf(processor)
            repository.markReactionsRead(uuids, processor.recipientId)
            ChatScreenViewModel.reactionUuidsOf(processor).removeAll(uuids.toSet())
        }
    }
}
