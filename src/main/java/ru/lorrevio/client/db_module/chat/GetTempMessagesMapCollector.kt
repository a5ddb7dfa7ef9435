package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import unnamed.ValueEmitter

internal class GetTempMessagesMapCollector(
    private val downstream: ValueEmitter<List<Message>>
) : ValueEmitter<List<MessageWithReactions>> {
    override suspend fun emit(value: List<MessageWithReactions>) {
        // Suspends until downstream accepts the mapped list, so upstream waits on slow consumers.
        downstream.emit(value.map { it.asMessage })
    }
}
