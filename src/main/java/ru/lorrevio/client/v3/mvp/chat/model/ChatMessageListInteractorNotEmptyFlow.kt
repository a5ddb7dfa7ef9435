/*
 * Emits, for each upstream list, whether it is non-empty; the upstream is only collected once
 * collect is called here.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatMessageListInteractorNotEmptyFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
            ChatMessageListInteractorNotEmptyCollector(
                    collector
            )
    )
}
