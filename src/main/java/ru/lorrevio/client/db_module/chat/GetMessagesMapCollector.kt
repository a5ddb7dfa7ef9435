/*
 * Converts each emitted list of messages with reactions into a list of messages and forwards it to
 * the wrapped collector.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import kotlinx.coroutines.flow.FlowCollector

internal class GetMessagesMapCollector(
    private val downstream: FlowCollector<List<Message>>
) : FlowCollector<List<MessageWithReactions>> {
    override suspend fun emit(value: List<MessageWithReactions>) {
        // The mapping keeps list order and size, and an empty list is forwarded as an empty list.
        downstream.emit(value.map { it.asMessage })
    }
}
