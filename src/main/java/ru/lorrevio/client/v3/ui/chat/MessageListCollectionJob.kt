/*
 * Suspends collecting the interactor's message list state flow, sending each chat action result
 * through a new ChatActionCollector.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class MessageListCollectionJob(
    private val viewModel: ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.messageListInteractor
            .messageListState().collect(ChatActionCollector(viewModel))
    }
}
