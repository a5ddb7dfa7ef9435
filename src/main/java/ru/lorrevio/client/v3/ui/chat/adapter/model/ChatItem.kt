package ru.lorrevio.client.v3.ui.chat.adapter.model

/**
 * One row of the chat list: a message (ChatMessage) or a time delimiter (ChatTimeDelimiter).
 * ChatItemsProvider tells the rows apart by their class.
 */
interface ChatItem
