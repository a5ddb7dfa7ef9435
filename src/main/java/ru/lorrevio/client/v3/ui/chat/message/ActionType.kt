package ru.lorrevio.client.v3.ui.chat.message

/**
 * An action of the message panel's "more" menu and bottom buttons: the items the chat's bottom
 * sheet offers (ChatBottomSheetInteractor's BOTTOM_SHEET_ITEM_* entries).
 */
enum class ActionType {
    ADD_PHOTO,
    STREAM,
    SEND_GIFT,
    SEND_STICKER
}
