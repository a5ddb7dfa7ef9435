/*
 * Represents the chat screen as either a loading placeholder or a loaded snapshot, and asData lets
 * callers reach the snapshot without a type check.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import unnamed.ChatDetails

sealed class ChatScreenState {

    fun asData(): ChatData? = this as? ChatData

    data object ChatLoading : ChatScreenState() {

        override fun toString(): String = "Loading"
    }

    data class ChatData(
            val messages: List<MessageVO>,
            val canLoadMore: Boolean,
            val noticeActivated: Boolean,
            val chatDetails: ChatDetails,
            val highlightedPosition: Int? = null
    ) : ChatScreenState() {

        /**
         * This returns true only when the details are initial and report neither a first nor a
         * last message; the messages list itself is not checked.
         */
        fun isEmptyChat(): Boolean =
                chatDetails.isInitial() && chatDetails.lastMessage() == null && chatDetails.firstMessage() == null

        override fun toString(): String =
                "Data(messages=$messages, canLoadMore=$canLoadMore, noticeActivated=$noticeActivated, chatDetails=$chatDetails, highlightedPosition=$highlightedPosition)"
    }
}
