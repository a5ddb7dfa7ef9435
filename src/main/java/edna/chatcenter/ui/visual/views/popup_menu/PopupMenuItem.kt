package edna.chatcenter.ui.visual.views.popup_menu

/** An action of the menu that a user's message that was not sent offers. */
enum class PopupMenuItem {
    MESSAGE_RESEND,
    MESSAGE_DELETE
}
