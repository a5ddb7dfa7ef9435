/*
 * Turns each upstream value into true for the downstream collector; an upstream that emits nothing
 * produces no value at all, not false.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatMessageListInteractorBlockedMapFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
            ChatMessageListInteractorBlockedMapCollector(
                    collector
            )
    )
}
