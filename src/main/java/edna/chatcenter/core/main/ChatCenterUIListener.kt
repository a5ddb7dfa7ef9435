package edna.chatcenter.core.main

/** What the host app hears from the chat; each call has a default that does nothing. */
interface ChatCenterUIListener {
    fun exceptionReceived(exception: String) {}

    fun networkErrorReceived(error: Error) {}

    fun unreadMessageCountChanged(newCount: UInt) {}

    fun urlClicked(url: String) {}
}
