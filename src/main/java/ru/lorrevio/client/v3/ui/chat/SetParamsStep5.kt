/*
 * Maps each Boolean from the contact LiveData to a chat-screen reaction. True logs success and
 * asks the view model to announce that the contact was removed. False logs failure and emits a
 * CloseChat event.
 */
package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.logVerbose
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetParamsStep5(private val viewModel: ChatScreenViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        viewModel.contactInteractor.contactLiveData().asFlow().collect(DeleteResultCollector(scope, viewModel))
    }

    private class DeleteResultCollector(
        private val scope: CoroutineScope,
        private val viewModel: ChatScreenViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(isDeleted: Boolean) {
            if (isDeleted) {
                // The scope passed to collect is handed to logVerbose along with each message.
                logVerbose(scope, "Contact successfully deleted")
                viewModel.callNotifyContactRemoved()
            } else {
                logVerbose(scope, "Contact delete failed")
                // On failure the screen receives CloseChat instead of the removal notice sent on
                // success.
                viewModel.emitEvent(ChatScreenEvent.CloseChat)
            }
        }
    }
}
