/*
 * Collects the contact profile LiveData as a flow and asks the view model to rebuild its chat
 * state for every profile it yields. The profile value is never read.
 */
package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatContactInfo
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetParamsStep6(private val viewModel: ChatScreenViewModel) {

    suspend fun collect() {
        // This call never returns on its own.
        viewModel.messageListInteractor.profileLiveData().asFlow().collect(StateUpdateCollector(viewModel))
    }

    private class StateUpdateCollector(private val viewModel: ChatScreenViewModel) :
        FlowCollector<ChatContactInfo> {
        override suspend fun emit(chatContactInfo: ChatContactInfo) {
            viewModel.reloadChatState()
        }
    }
}
