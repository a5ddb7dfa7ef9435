/*
 * Wraps a delayed scroll as a no-argument function that forwards the item and whether the last
 * message was visible.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.ChatItem

internal class ScrollDelayedAction(
    private val fragment: ChatFragment,
    private val item: ChatItem,
    private val lastMessageVisible: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.scrollDelayedOnNewMessageReceived(item, lastMessageVisible)
    }
}
