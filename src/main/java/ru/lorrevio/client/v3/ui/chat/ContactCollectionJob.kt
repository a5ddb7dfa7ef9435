/*
 * Suspends while collecting the view model's contact flow, handing each value to a StateCollector.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ContactCollectionJob(
    val viewModel:ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.contactFlow.collect(StateCollector(viewModel))
    }
}
