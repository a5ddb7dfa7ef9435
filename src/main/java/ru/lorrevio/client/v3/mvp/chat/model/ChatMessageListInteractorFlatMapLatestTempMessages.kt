/*
 * Forwards the repository's temp messages for the options' recipient to a collector; null options
 * fall back to an empty flow, so the call returns without emitting.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class ChatMessageListInteractorFlatMapLatestTempMessages(private val interactor: ChatMessageListInteractor) {
    suspend fun invoke(collector: FlowCollector<Any>, options: ChatMessageListInteractor.Options?) {
        val flow = options?.let { interactor.repository().getTempMessages(it.recipientId) }
                ?: emptyFlow()
        collector.emitAll(flow)
    }
}
