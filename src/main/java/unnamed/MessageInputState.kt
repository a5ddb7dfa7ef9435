package unnamed

import ru.lorrevio.client.v3.ui.chat.InputMode

/**
 * What the chat's message panel shows: the input's mode, its content and whether input is open
 * (the panel starts in InputMode.Initial, empty and open).
 */
data class MessageInputState(
    val mode: InputMode,
    val content: InputContent,
    val isEnabled: Boolean,
)
