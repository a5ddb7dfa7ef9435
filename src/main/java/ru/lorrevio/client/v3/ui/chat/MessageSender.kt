/*
 * Sends each text emitted by a flow as a new chat message, logging it first at verbose level.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CoroutineScopeHolder
import unnamed.logVerbose
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class MessageSender(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatScreenViewModel
) : FlowCollector<CharSequence> {

    override suspend fun emit(value: CharSequence) {
        sendMessage(value)
    }

    private suspend fun sendMessage(text: CharSequence) {
        scope.logVerbose("onSendMessage: $text")
        // ReplyCollector makes the same call with reply info in the second slot; here that slot is
        // null.
        viewModel.callSendMessage(text, null)
    }
}
