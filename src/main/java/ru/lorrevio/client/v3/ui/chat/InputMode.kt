package ru.lorrevio.client.v3.ui.chat

/**
 * The mode of the chat's message input, as MessageInputState carries it; the panel starts in Initial.
 */
sealed class InputMode {
    data object Initial : InputMode()
}
