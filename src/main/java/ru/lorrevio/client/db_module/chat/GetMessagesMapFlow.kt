package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import unnamed.Flow2
import unnamed.ValueEmitter

internal class GetMessagesMapFlow(
    private val source: Flow2<List<MessageWithReactions>>
) : Flow2<List<Message>> {

    /**
     * Each call collects the source anew through a fresh mapping collector.
     */
    override suspend fun collect(collector: ValueEmitter<List<Message>>) =
        source.collect(GetMessagesMapCollector(collector))
}
