/*
 * Forwards every list of messages with reactions to the wrapped collector as a list of messages,
 * converting each element.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import kotlinx.coroutines.flow.FlowCollector

internal class GetTempMessagesMapCollector(
    private val downstream: FlowCollector<List<Message>>
) : FlowCollector<List<MessageWithReactions>> {
    override suspend fun emit(value: List<MessageWithReactions>) {
        // The source order is preserved, and emission suspends until the downstream collector has
        // accepted the converted list.
        downstream.emit(value.map { it.asMessage })
    }
}
