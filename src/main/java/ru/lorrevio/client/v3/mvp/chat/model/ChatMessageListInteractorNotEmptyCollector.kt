/*
 * Maps each upstream list to whether it has elements: [] emits false and [a] emits true.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.FlowCollector

class ChatMessageListInteractorNotEmptyCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    /**
     * A value that is not a List fails the cast with ClassCastException.
     */
    override suspend fun emit(value: T) = collector.emit((value as List<*>).isNotEmpty())
}
