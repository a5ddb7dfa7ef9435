/*
 * Forwards each chat action result from a flow to the view model, first as a status event and then
 * to the rating check.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.mvp.chat.model.ChatAction
import unnamed.Result2
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ChatActionCollector(
    val viewModel: ChatScreenViewModel
) : FlowCollector<Result2<ChatAction>> {

    override suspend fun emit(value: Result2<ChatAction>) {
        handleAction(value)
    }

    private suspend fun handleAction(value: Result2<ChatAction>) {
        // The status event goes out before the rating call runs.
        viewModel.emitEvent(ChatScreenEvent.OnActionStatus(value))
        viewModel.callMaybeRateOnChatAction(value)
    }
}
