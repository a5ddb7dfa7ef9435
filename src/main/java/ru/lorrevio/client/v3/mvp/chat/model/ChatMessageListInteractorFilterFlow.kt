/*
 * Passes upstream chat data downstream, in order, only when its chatInfo is non-null, and drops
 * the rest.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatData

class ChatMessageListInteractorFilterFlow(private val upstream: Flow<ChatData>) : Flow<ChatData> {
    override suspend fun collect(collector: FlowCollector<ChatData>) = upstream.collect(
            ChatMessageListInteractorFilterCollector(
                    collector
            )
    )
}
