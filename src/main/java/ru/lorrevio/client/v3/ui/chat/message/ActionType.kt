package ru.lorrevio.client.v3.ui.chat.message

/**
 * An action of the message panel's "more" menu and bottom buttons, as the panel's actions menu
 * (ChatPanelActionsContextualMenu) names them; NONE is no action and is never listed.
 */
enum class ActionType {
    ADD_PHOTO,
    SEND_GIFT,
    SEND_STICKER,
    SEND_SHARED_CONTACTS,
    NONE
}
