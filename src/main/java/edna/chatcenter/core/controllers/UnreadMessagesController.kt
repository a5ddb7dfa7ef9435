package edna.chatcenter.core.controllers

import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/** Tells the host app how many of the operator's messages the user has not read yet. */
object UnreadMessagesController {
    /** Counts the unread operator messages in the chat's database and hands the count to the app's listener. */
    fun refreshUnreadMessagesCount() {
        val database = LocatorContext.locator.resolveInstanceOrNull(DatabaseHolder::class)?.instance as? DatabaseHolder
            ?: return
        val listener = LocatorContext.locator.resolveInstanceOrNull(ChatCenterUIListener::class)?.instance
            as? ChatCenterUIListener ?: return
        listener.unreadMessageCountChanged(database.getUnreadMessagesCount().toUInt())
    }
}
