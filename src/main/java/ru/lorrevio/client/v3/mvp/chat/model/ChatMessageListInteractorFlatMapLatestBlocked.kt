/*
 * Streams the repository's messages for the recipient in the given options into a collector, or
 * returns at once without emitting when the options are null.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class ChatMessageListInteractorFlatMapLatestBlocked(private val interactor: ChatMessageListInteractor) {
    suspend fun invoke(collector: FlowCollector<Any>, options: ChatMessageListInteractor.Options?) {
        val flow = options?.let { interactor.repository().getMessages(it.recipientId) } ?: emptyFlow()
        collector.emitAll(flow)
    }
}
