/*
 * Reloads the chat state whenever the view model's contactFlow emits a ChatScreenState, and
 * discards the emitted state.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetParamsStep7(private val viewModel: ChatScreenViewModel) {

    // Collecting a shared flow never completes normally
    suspend fun collect() {
        // Each call attaches a new collector, so calling collect twice doubles the reloads for
        // every emission.
        viewModel.contactFlow.collect(EventUpdateCollector(viewModel))
    }

    private class EventUpdateCollector(private val viewModel: ChatScreenViewModel) :
        FlowCollector<ChatScreenState> {
        override suspend fun emit(chatScreenState: ChatScreenState) {
            viewModel.reloadChatState()
        }
    }
}
