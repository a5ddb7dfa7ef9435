/*
 * Sealed set of mutually exclusive modes for the chat input area, so an exhaustive when over it
 * must handle every case.
 */
package ru.lorrevio.client.v3.ui.chat.message

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.CompactMessage
import unnamed.ReplyMessageInfo

sealed class InputState {
    data object Init : InputState()

    data object Unknown : InputState()

    data object Idle : InputState()

    /**
     * blockingMessage is nullable, so this blocked state can carry only the warning flag without
     * any text.
     */
    data class BlockedByMessage(
        val showWarningIcon: Boolean,
        val blockingMessage: String?
    ) : InputState()

    data object BlockedByNotice : InputState()

    data object BlockedByContactRequest : InputState()

    data class AnswerMessage(val replyingMessageInfo: ReplyMessageInfo, val compactMessage: CompactMessage) :
        InputState()

    data class EditMessage(val compactMessage: CompactMessage) : InputState()

    data object InputMessage : InputState()

    data object Hidden : InputState()
}
