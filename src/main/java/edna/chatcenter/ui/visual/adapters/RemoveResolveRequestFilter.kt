/*
 * Selects RequestResolveThread items by type alone and ignores every other field of the item.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.RequestResolveThread

private object RemoveResolveRequestFilter : (ChatItem) -> Boolean {
    override fun invoke(item: ChatItem): Boolean = item is RequestResolveThread
}
