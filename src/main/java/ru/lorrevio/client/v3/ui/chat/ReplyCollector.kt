/*
 * Turns each reply result from a flow into a sent message that carries the replied-to message
 * info, logging both texts first.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CoroutineScopeHolder
import unnamed.ReplyMessageResult
import unnamed.logVerbose
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ReplyCollector(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatScreenViewModel
) : FlowCollector<ReplyMessageResult> {

    override suspend fun emit(value: ReplyMessageResult) {
        replyToMessage(value)
    }

    private suspend fun replyToMessage(value: ReplyMessageResult) {
        val messageInfo = value.replyMessageInfo
        val message = value.message
        // The log shows the replied-to message's own text followed by the new reply text.
        scope.logVerbose("reply to message '${messageInfo.message.message}' with text '$message'")
        viewModel.callSendMessage(message, messageInfo)
    }
}
