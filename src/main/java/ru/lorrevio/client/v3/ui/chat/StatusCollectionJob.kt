/*
 * Converts the interactor's chat behavior LiveData into a flow and suspends collecting it with a
 * StatusCollector.
 */
package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class StatusCollectionJob(
    val viewModel: ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.messageListInteractor
            .chatBehavior().asFlow()
            .collect(StatusCollector(viewModel))
    }
}
