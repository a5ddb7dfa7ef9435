/*
 * Presents a source flow of messages with reactions as a flow of message lists, mapping each
 * emission on its way through.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetTempMessagesMapFlow(
    private val source: Flow<List<MessageWithReactions>>
) : Flow<List<Message>> {

    /**
     * Nothing runs until this is called, and each call starts its own collection of the source
     * through a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Message>>) =
        source.collect(GetTempMessagesMapCollector(collector))
}
