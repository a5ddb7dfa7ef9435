/*
 * Listens to the interactor's flagFlow and calls the view model's callOnChatOpened for each true
 * value. False values are ignored.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetParamsStep9(private val viewModel: ChatScreenViewModel) {

    suspend fun collect() {
        viewModel.messageListInteractor.flagFlow().collect(FlagUpdateCollector(viewModel))
    }

    private class FlagUpdateCollector(private val viewModel: ChatScreenViewModel) :
        FlowCollector<Boolean> {
        override suspend fun emit(flagValue: Boolean) {
            // Repeated true values call callOnChatOpened again each time they reach the collector.
            if (flagValue) {
                viewModel.callOnChatOpened()
            }
        }
    }
}
