/*
 * Immutable chat list item that holds one Message together with the two boolean flags hasTopChain
 * and hasBottomChain.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.model

import ru.lorrevio.client.core_module.entities.chat.Message

data class ChatMessage(val message: Message,
                       val hasTopChain: Boolean,
                       val hasBottomChain: Boolean) : ChatItem
