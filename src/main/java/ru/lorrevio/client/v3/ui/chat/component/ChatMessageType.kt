package ru.lorrevio.client.v3.ui.chat.component

/**
 * Where a chat message is drawn: in the message list or in a pop-up.
 */
enum class ChatMessageType {
    LIST,
    POPUP
}
