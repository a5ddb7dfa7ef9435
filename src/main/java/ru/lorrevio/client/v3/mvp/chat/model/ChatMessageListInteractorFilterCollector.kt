package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatData

class ChatMessageListInteractorFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T>  {
    // Passes on only chat data that carries chat info
    override suspend fun emit(value: T) {
        // A null value is dropped too, because the safe call then yields null.
        if ((value as ChatData?)?.chatInfo != null) {
            collector.emit(value)
        }
    }
}
