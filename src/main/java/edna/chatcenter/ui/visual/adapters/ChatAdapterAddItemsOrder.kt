package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.RequestResolveThread
import edna.chatcenter.ui.visual.holders.helper.splitSurveyQuestions

/**
 * Merges [items] into a copy of the adapter list in order and removes quick replies.
 * Returns the ordered list and whether a quick reply was removed.
 */
private fun ChatAdapter.addItemsAndOrder(items: List<ChatItem>): Pair<List<ChatItem>, Boolean> {
    checkIdsForReplacingToNullBackground(items, list)
    checkItemsForClientName(items)
    val splitItems = splitSurveyQuestions(items)

    val hasRequestResolveThread = splitItems.any { it is RequestResolveThread }
    // Changes below touch only this copy, never the adapter list itself.
    val preparedItems = list.toMutableList()

    // An incoming resolve request replaces any already in the list instead of sitting beside them.
    if (hasRequestResolveThread) {
        preparedItems.removeAll { it is RequestResolveThread }
    }

    chatMessagesOrderer.addAndOrder(
        preparedItems,
        splitItems,
        clientNotificationDisplayType,
        currentThreadId,
    )

    // Runs after ordering, on the merged list.
    val quickReplyItemRemoved = applyQuickRepliesRemoval(preparedItems)

    return Pair(preparedItems.toList(), quickReplyItemRemoved)
}
