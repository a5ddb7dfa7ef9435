package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream value itself is ignored; only the fact that something arrived passes on.
 */
class ChatMessageListInteractorBlockedMapCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    // Every upstream value is mapped to true
    override suspend fun emit(value: T) {
        collector.emit(true)
    }
}
