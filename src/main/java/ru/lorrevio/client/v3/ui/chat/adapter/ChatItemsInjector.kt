/*
 * Rewrites the message item list before ChatItemsProvider reverses it.
 */
package ru.lorrevio.client.v3.ui.chat.adapter

import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatItem

interface ChatItemsInjector {
    fun inject(items: List<ChatItem>): List<ChatItem>
}
