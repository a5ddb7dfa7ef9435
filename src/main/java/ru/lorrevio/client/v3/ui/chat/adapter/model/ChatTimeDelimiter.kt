/*
 * Immutable chat list item that carries only a title string.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.model

data class ChatTimeDelimiter(val title: String) : ChatItem
