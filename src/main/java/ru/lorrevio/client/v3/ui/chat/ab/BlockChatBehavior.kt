package ru.lorrevio.client.v3.ui.chat.ab

/**
 * What a chat that the user may not write to offers instead: the stop-chat screen (at once, on a
 * tap, or after sending), the VIP showcase after sending, or a gift.
 */
enum class BlockChatBehavior {
    STOP_CHAT_INSTEAD_CHAT,
    STOP_CHAT_AFTER_TAP,
    STOP_CHAT_AFTER_SENDING,
    VIP_AFTER_SENDING,
    GIFT_INSTEAD_CHAT
}
