/*
 * Defines the closed set of events the chat message panel sends to its view model. Signals with no
 * data are singleton objects, and those with data are data classes holding a message, reply info,
 * action type, focus or availability flag, or chosen text, so a when over the sealed interface can
 * cover every case.
 */
package ru.lorrevio.client.v3.ui.chat.message

import ru.lorrevio.client.core_module.entities.chat.Message
import unnamed.ReplyMessageInfo

sealed interface ChatMessagePanelEvent {
    /**
     * Sent by the hosting fragment from its onStop, before the base class handles the stop.
     */
    data object OnStop : ChatMessagePanelEvent
    data object OnSend : ChatMessagePanelEvent
    data object OnMoreActions : ChatMessagePanelEvent
    data object ClearFocus : ChatMessagePanelEvent
    data object HideKeyboard : ChatMessagePanelEvent
    data object OnBlockedClicked : ChatMessagePanelEvent
    data class StartEditMessage(val forEdit: Message) : ChatMessagePanelEvent
    data class StartAnswerMessage(val replyMessageInfo: ReplyMessageInfo) : ChatMessagePanelEvent
    data object CancelEditMessage : ChatMessagePanelEvent
    data object CancelReplyMessage : ChatMessagePanelEvent
    data class OnAction(val action: ActionType) : ChatMessagePanelEvent
    data class NotifyForbiddenActionCalled(val actionType: ActionType) : ChatMessagePanelEvent
    data class NotifyInputFocusChanged(val hasFocus: Boolean) : ChatMessagePanelEvent
    data class NotifySharedContactsAvailable(val isAvailable: Boolean) : ChatMessagePanelEvent
    data object NotifySharedContactsAction : ChatMessagePanelEvent
    data class NotifyFocusChanged(val hasFocus: Boolean) : ChatMessagePanelEvent
    data class OnIcebreakerTextChoosen(val text: String) : ChatMessagePanelEvent
}
