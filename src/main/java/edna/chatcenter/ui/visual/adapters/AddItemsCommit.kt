/*
 * Refreshes adapter rows after a merge. Ids are matched only against ChatPhrase items, and
 * onCommitted runs after the change notifications and the removal post.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.formatters.ChatItemType
import edna.chatcenter.core.models.ChatPhrase

/**
 * Notifies the adapter about changed phrases, reports a removed quick reply
 * and then calls [onCommitted].
 */
private class AddItemsCommit(
    private val mutatedItemIds: List<String>,
    private val quickReplyRemoved: Boolean,
    private val onCommitted: () -> Unit,
    private val adapter: ChatAdapter,
) : () -> Unit {
    override fun invoke() {
        mutatedItemIds.forEach { id ->
            val position =
                adapter.list.indexOfFirst {
                    it is ChatPhrase && it.id == id
                }
            // indexOfFirst returns -1 when no phrase has this id, so such ids are skipped rather
            // than notifying an invalid position.
            if (position >= 0) {
                adapter.notifyItemChanged(position)
            }
        }

        if (quickReplyRemoved) {
            ChatUpdateProcessorResolver
                .invoke()
                .postRemoveChatItem(ChatItemType.MESSAGE)
        }

        onCommitted()
    }
}
