package ru.lorrevio.client.v3.ui.chat

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import ru.lorrevio.client.v3.ui.chat.message.ActionType
import ru.lorrevio.client.v3.ui.chat.message.ChatMessagePanel
import ru.lorrevio.client.v3.ui.chat.message.ChatMessagePanelEvent
import ru.lorrevio.client.v3.ui.chat.message.InputState
import unnamed.ChatMessageState
import unnamed.MessageInputState

/**
 * The message panel of ChatMessagePanelFragment: draws [ChatMessagePanel] for the view model's
 * [MessageInputState] (its mode gives the panel's input state, a closed input blocks typing).
 * Closing the actions menu is reported through [onClosedActions].
 */
@Composable
fun ChatMessagePanelContent(
    inputState: MessageInputState,
    focusRequester: FocusRequester,
    stateHolder: TextFieldState,
    actions: List<ActionType>,
    onClosedActions: () -> Unit,
    onEvent: (ChatMessagePanelEvent) -> Unit
) {
    ChatMessagePanel(
        state = ChatMessageState(
            inputState = when (inputState.mode) {
                InputMode.Initial -> InputState.Init
            },
            isBlocked = !inputState.isEnabled,
        ),
        focusRequester = focusRequester,
        stateHolder = stateHolder,
        actions = actions,
        onMenuDismiss = onClosedActions,
        onAction = onEvent
    )
}
