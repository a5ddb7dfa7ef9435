package unnamed

import ru.lorrevio.client.v3.ui.chat.message.InputState

/**
 * What the chat's message panel (ChatMessagePanel) draws: the input's state and whether typing is
 * blocked.
 */
data class ChatMessageState(
    val inputState: InputState,
    val isBlocked: Boolean,
)
