/*
 * The typed text lives in a Compose TextFieldState that onEvent changes directly for send, edit,
 * cancel and icebreaker events. Most panel events turn into an InputAction emitted on eventFlow
 * from viewModelScope, and sent texts go to sideEffectFlow. inputState starts in the Initial mode,
 * and nothing in this class changes it.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.ui.chat.InputMode
import ru.lorrevio.client.v3.ui.chat.message.ActionType
import ru.lorrevio.client.v3.ui.chat.message.ChatMessagePanelEvent
import ru.lorrevio.client.v3.ui.chat.message.InputAction
import unnamed.InputContent
import unnamed.MessageInputState

/**
 * The chat's message input panel: holds the typed text and turns the panel's events into the
 * focus, keyboard and action requests the panel fragment carries out.
 */
class ChatMessagePanelViewModel : BaseViewModel(), IChatMessagePanelViewModel {

    /**
     * Writes to this state change what the input field shows.
     */
    val stateHolder = TextFieldState()

    /**
     * No replay: an action emitted while nothing collects is dropped; the 16 extra slots only
     * absorb slow collectors.
     */
    private val eventFlow = MutableSharedFlow<InputAction>(extraBufferCapacity = 16)
    val events: Flow<InputAction> = eventFlow

    /**
     * Sends use tryEmit into these 16 slots; with no collector the text isn't kept, and the field
     * is cleared either way.
     */
    private val sideEffects = MutableSharedFlow<CharSequence>(extraBufferCapacity = 16)
    /** The texts sent from the panel; the chat sends each as a new message. */
    val sideEffectFlow: Flow<CharSequence> = sideEffects

    /**
     * Never updated by this class.
     */
    private val inputStateFlow = MutableStateFlow(MessageInputState(InputMode.Initial, InputContent(), true))
    val inputState: StateFlow<MessageInputState> = inputStateFlow

    /**
     * Events not handled in the when are only logged.
     */
    fun onEvent(event: ChatMessagePanelEvent) {
        when (event) {
            ChatMessagePanelEvent.OnStop,
            ChatMessagePanelEvent.HideKeyboard -> emit(InputAction.ChangeKeyboardVisibility(false))
            ChatMessagePanelEvent.ClearFocus -> emit(InputAction.ClearFocus)
            ChatMessagePanelEvent.OnSend -> {
                // Read before clearing; empty text is emitted too, since there is no check here.
                sideEffects.tryEmit(stateHolder.text.toString())
                stateHolder.clearText()
            }
            // Every ActionType is offered.
            ChatMessagePanelEvent.OnMoreActions -> emit(InputAction.ActionsActivated(ActionType.entries))
            is ChatMessagePanelEvent.OnAction -> emit(InputAction.BottomActionActivated(event.action))
            ChatMessagePanelEvent.NotifySharedContactsAction -> emit(InputAction.SharedContactsActivated)
            is ChatMessagePanelEvent.NotifySharedContactsAvailable ->
                if (!event.isAvailable) emit(InputAction.SharedContactsCancelled)
            is ChatMessagePanelEvent.NotifyInputFocusChanged ->
                if (event.hasFocus) emit(InputAction.InputFieldRequestedFocus)
            is ChatMessagePanelEvent.StartEditMessage -> {
                // A null message fills the field with empty text, and the keyboard is then asked
                // to show.
                stateHolder.setTextAndPlaceCursorAtEnd(event.forEdit.message.orEmpty())
                emit(InputAction.ChangeKeyboardVisibility(true))
            }
            is ChatMessagePanelEvent.StartAnswerMessage -> emit(InputAction.ChangeKeyboardVisibility(true))
            // Only the text is cleared; no action is emitted.
            ChatMessagePanelEvent.CancelEditMessage -> stateHolder.clearText()
            is ChatMessagePanelEvent.OnIcebreakerTextChoosen -> stateHolder.setTextAndPlaceCursorAtEnd(event.text)
            else -> log("Panel event $event")
        }
    }

    private fun emit(action: InputAction) {
        // Each action gets its own coroutine so that onEvent doesn't suspend; emit waits only when
        // the buffer is full.
        viewModelScope.launch { eventFlow.emit(action) }
    }
}
