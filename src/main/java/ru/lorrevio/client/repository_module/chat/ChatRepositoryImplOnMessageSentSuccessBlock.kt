/*
 * Suspend block that refreshes the recipient's profile through the repository when the chat is
 * one-way, has no messages yet, or is scheduled for autodelete.
 */
package ru.lorrevio.client.repository_module.chat

import kotlinx.coroutines.CoroutineScope
import ru.lorrevio.client.core_module.entities.chat.Message

internal class ChatRepositoryImplOnMessageSentSuccessBlock(
    private val oneWayChat: Boolean,
    private val haveNoMessagesYet: Boolean,
    private val scheduledForAutodelete: Boolean,
    private val impl: ChatRepositoryImpl,
    private val tempMessage: Message
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any one flag is enough; if all three are false the block does nothing.
        if (oneWayChat || haveNoMessagesYet || scheduledForAutodelete) {
            val recipientId = tempMessage.recipientId
            impl.refreshProfile(recipientId, false)
        }
    }
}
