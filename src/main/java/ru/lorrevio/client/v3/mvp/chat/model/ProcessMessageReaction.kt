/*
 * Suspending action that sends one reaction for one message to the view model's reaction
 * repository, giving up early with a debug log when the message has no uuid.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.CoroutineScope

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.Reaction

import unnamed.IcuLogger

internal class ProcessMessageReaction(
    private val message: Message,
    private val processor: ChatScreenViewModel,
    private val reaction: Reaction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messageUuid = message.uuid
        if (messageUuid == null) {
            IcuLogger.d(scope, "Not able to process message reaction because uuid is null")
            return
        }
        val repository = ChatScreenViewModel.reactionRepositoryOf(processor)
        // A null result from setReaction is only logged; nothing is retried or reported back to
        // the caller.
        val resource = repository.setReaction(messageUuid, reaction)
        if (resource == null) {
            IcuLogger.d(scope, "Not able to process message reaction because uuid is null")
        }
    }
}
