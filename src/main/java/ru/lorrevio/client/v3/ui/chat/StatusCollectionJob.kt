package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow

/**
 * Runs the chat-behavior stream through StatusCollector until the caller's coroutine is cancelled.
 */
class StatusCollectionJob(
    val viewModel: ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.messageListInteractor
            .chatBehavior().asFlow()
            .collect(StatusCollector(viewModel))
    }
}
