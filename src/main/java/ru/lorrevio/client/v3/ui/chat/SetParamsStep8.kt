/*
 * Reloads the chat state each time messagesFlow delivers a list of messages. The list's content is
 * not read, and even an empty list triggers a reload.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetParamsStep8(private val viewModel: ChatScreenViewModel) {

    suspend fun collect() {
        viewModel.messageListInteractor.messagesFlow().collect(MessagesUpdateCollector(viewModel))
    }

    private class MessagesUpdateCollector(private val viewModel: ChatScreenViewModel) :
        FlowCollector<List<Message>> {
        override suspend fun emit(messages: List<Message>) {
            viewModel.reloadChatState()
        }
    }
}
