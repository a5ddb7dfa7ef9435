/*
 * Exposes a flow of message lists backed by a flow of messages with reactions, converting each
 * list as it passes through.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetMessagesMapFlow(
    private val source: Flow<List<MessageWithReactions>>
) : Flow<List<Message>> {

    /**
     * Each call collects the source once, and the source's values and exceptions pass through the
     * mapping collector to the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<Message>>) =
        source.collect(GetMessagesMapCollector(collector))
}
