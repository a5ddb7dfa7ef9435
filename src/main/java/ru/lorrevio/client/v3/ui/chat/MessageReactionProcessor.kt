/*
 * Attaches a reaction to a message through the chat repository, logging and returning early when
 * the message has no uuid.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.Reaction

import unnamed.CoroutineScopeHolder
import unnamed.logVerbose
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class MessageReactionProcessor(
    private val message: Message,
    private val model: ChatScreenViewModel,
    private val reaction: Reaction,
) {

    suspend fun process(scope: CoroutineScopeHolder) {
        // The elvis with return run leaves process at this point, and the log line is the only
        // trace of the skipped reaction.
        val uuid = message.uuid ?: return run {
            logVerbose(scope, "Not able to process message reaction because uuid is null")
            Unit
        }
        // A null result from addReaction is only logged and is not reported to the caller.
        model.getChatRepository().addReaction(uuid, reaction) ?: run {
            logVerbose(scope,"Not able to process message reaction because uuid is null")
        }
    }
}
