/*
 * Reloads the view model's chat state each time the contact profile LiveData yields a value. The
 * profile itself is ignored and serves only as a trigger.
 */
package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatContactInfo
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetParamsStep4(private val viewModel: ChatScreenViewModel) {

    suspend fun collect() {
        // This call suspends until the calling coroutine is cancelled.
        viewModel.messageListInteractor.profileLiveData().asFlow().collect(ProfileCollector(viewModel))
    }

    private class ProfileCollector(private val viewModel: ChatScreenViewModel) :
        FlowCollector<ChatContactInfo> {
        override suspend fun emit(chatContactInfo: ChatContactInfo) {
            viewModel.reloadChatState()
        }
    }
}
