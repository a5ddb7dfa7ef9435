package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SetReactionsRead(
    private val messages: List<MessageVO>,
    private val viewModel: ChatScreenViewModel
) {

    suspend operator fun invoke() {
        // Shared across calls: uuids listed here are skipped, so a message already in an
        // outstanding request is not sent again.
        val pendingUuids = viewModel.pendingMessageUuids
        var messagesWithUnreadReactions = mutableListOf<MessageVO>()

        messages.forEach {
            val messageUuidIsNotPending = it.bubbleConfiguration?.uuid !in pendingUuids
            // A message without bubble configuration or reactions counts as having none unread.
            val hasUnreadReactions = it.bubbleConfiguration?.status?.reactions
                ?.any { reactionStatus -> reactionStatus.userId == viewModel.contactProfileId && !reactionStatus.isRead } ?: false
            if (messageUuidIsNotPending && hasUnreadReactions) {
                messagesWithUnreadReactions.add(it)
            }
        }

        // Selected messages whose uuid is null are dropped.
        val unreadReactionsMessagesUuids = messagesWithUnreadReactions.mapNotNull { it.bubbleConfiguration?.uuid }

        if (unreadReactionsMessagesUuids.isNotEmpty()) {
            // Marked before the suspending call so overlapping calls skip these uuids until it
            // returns.
            pendingUuids.addAll(unreadReactionsMessagesUuids)
            viewModel.chatRepository.deleteMessages(unreadReactionsMessagesUuids, viewModel.contactProfileId)
            pendingUuids.removeAll(unreadReactionsMessagesUuids.toSet())
        }
    }
}
