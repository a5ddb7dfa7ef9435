package ru.lorrevio.client.v3.ui.widget.notice.model

/**
 * The kinds of in-app notice that slide in over the screen.
 */
enum class NoticeType {
    MESSAGE,
    CHAT_MESSAGE,
    INCOMING_CALL
}
