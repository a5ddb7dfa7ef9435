/*
 * Decides whether loaded history is enough to stop searching for a target message, matching by
 * phrase id or by timestamp.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase

internal class MessageLoadedMatcher(
    private val targetTimestamp: Long,
    private val uuid: String
) : (List<ChatItem>) -> Boolean {
    /**
     * True if any ChatPhrase has id uuid, or the last item's timeStamp is at or before
     * targetTimestamp; e.g. target 1000 and last 900 gives true. An empty list gives false.
     */
    override fun invoke(loadedItems: List<ChatItem>): Boolean {
        val hasTarget = loadedItems.any { it is ChatPhrase && it.id == uuid }
        val reachedOldest = loadedItems.isNotEmpty() && loadedItems.last().timeStamp <= targetTimestamp
        return hasTarget || reachedOldest
    }
}
