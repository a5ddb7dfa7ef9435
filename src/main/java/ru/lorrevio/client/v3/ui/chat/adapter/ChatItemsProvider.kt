/*
 * Builds the adapter's rows once, in the constructor. Each message becomes a ChatMessage flagged
 * with whether it chains with its neighbors. The injector then adds extra rows, and the result is
 * reversed. Lookups read that fixed list, and when canLoadMore is set one trailing load-more row
 * is added.
 */
package ru.lorrevio.client.v3.ui.chat.adapter

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.ui.chat.inChain
import ru.lorrevio.client.v3.ui.chat.getNextItem
import ru.lorrevio.client.v3.ui.chat.getPreviousItem
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatItem
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatMessage
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatTimeDelimiter

class ChatItemsProvider (
    messages: List<Message>,
    itemsInjector: ChatItemsInjector,
    private val canLoadMore: Boolean,
    val chatDetails: ChatDetails
) {
    private val items: List<ChatItem>

    /**
     * Rows are built in the messages' own order, so neighbor checks and injected rows follow it.
     * asReversed then flips the result; e.g. [delimiter, m1, m2] becomes [m2, m1, delimiter].
     */
    init {
        val initialList = ArrayList<ChatItem>(messages.size)

        for (i in messages.indices) {
            val chatMessage = createItem(messages, i)
            initialList.add(chatMessage)
        }

        val resultList = itemsInjector.inject(initialList)
        items = resultList.toList().asReversed()
    }

    /**
     * Each neighbor flag compares the message with the item that getPreviousItem or getNextItem
     * returns for that index.
     */
    fun createItem(messages: List<Message>, position: Int): ChatItem {
        val message = messages[position]
        val withPrevMessage = inChain(message, messages.getPreviousItem(position))
        val withNextMessage = inChain(message, messages.getNextItem(position))

        return ChatMessage(
            message,
            withPrevMessage,
            withNextMessage)
    }

    fun getItemByPosition(position: Int) = items.get(position)

    /**
     * The load-more test comes first, because that position is one past the end of items. E.g.
     * with 5 items and canLoadMore, positions 0-4 are items and 5 is load-more.
     */
    fun getItemTypeByPosition(position: Int): Int {
        if (canLoadMore && position == getItemsCount() - 1) {
            return VIEW_TYPE_LOAD_MORE
        }
        // Item kinds other than the two listed are also typed as messages.
        return when (getItemByPosition(position)) {
            is ChatMessage -> VIEW_TYPE_MESSAGE
            is ChatTimeDelimiter -> VIEW_TYPE_TIME_DELIMITER
            else -> VIEW_TYPE_MESSAGE
        }
    }

    fun getItemsCount() = items.size + getLoadMoreCount()

    fun getLoadMoreCount() = when(canLoadMore) {
        true -> 1
        false -> 0
    }
}
