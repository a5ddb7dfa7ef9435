package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetParamsStep7(private val viewModel: ChatScreenViewModel) {

    // Collecting a shared flow never completes normally
    suspend fun collect() {
        viewModel.contactFlow.collect(EventUpdateCollector(viewModel))
    }

    private class EventUpdateCollector(private val viewModel: ChatScreenViewModel) :
        FlowCollector<ChatState2> {
        /**
         * The emitted state is ignored; each emission only triggers a reload.
         */
        override suspend fun emit(chatState2: ChatState2) {
            viewModel.reloadChatState()
        }
    }
}
