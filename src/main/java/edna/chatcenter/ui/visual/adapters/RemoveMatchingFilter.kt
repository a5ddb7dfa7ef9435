/*
 * Wraps a caller's predicate as a ChatItem filter and returns its result unchanged.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.models.ChatItem

private class RemoveMatchingFilter(private val predicate: (ChatItem) -> Boolean) : (ChatItem) -> Boolean {
    override fun invoke(item: ChatItem): Boolean = predicate(item)
}
