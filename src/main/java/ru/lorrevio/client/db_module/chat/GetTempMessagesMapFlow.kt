package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import unnamed.Flow2
import unnamed.ValueEmitter

internal class GetTempMessagesMapFlow(
    private val source: Flow2<List<MessageWithReactions>>
) : Flow2<List<Message>> {

    /**
     * Nothing is read from the source until collect is called here.
     */
    override suspend fun collect(collector: ValueEmitter<List<Message>>) =
        source.collect(GetTempMessagesMapCollector(collector))
}
