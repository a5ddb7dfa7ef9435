/*
 * On every emitted screen state, runs two rating checks on the view model in a fixed order.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class StateCollector(
    val viewModel: ChatScreenViewModel
) : FlowCollector<ChatScreenState> {

    override suspend fun emit(value: ChatScreenState) {
        updateState(value)
    }

    private suspend fun updateState(value: ChatScreenState) {
        // The state value itself is not read, and only its arrival triggers the checks.
        viewModel.callMaybeRateAfterUnread()
        viewModel.callMaybeRateLastMessage()
    }
}
