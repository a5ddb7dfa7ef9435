/*
 * Handles each emitted message edit by logging the original message and the new text, then asking
 * the view model to apply the edit.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CoroutineScopeHolder
import unnamed.MessageEdit
import unnamed.logVerbose
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class MessageEditCollector(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatScreenViewModel
) : FlowCollector<MessageEdit> {

    override suspend fun emit(value: MessageEdit) {
        editMessage(value)
    }

    private suspend fun editMessage(value: MessageEdit) {
        // These locals serve only the verbose log; the view model call reads the edit's fields
        // directly.
        val from = value.message
        val to = value.text
        scope.logVerbose("onEditMessage: from $from to $to")
        viewModel.callEditMessage(value.message, value.text)
    }
}
