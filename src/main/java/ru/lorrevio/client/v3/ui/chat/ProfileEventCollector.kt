/*
 * Turns each chat list item emitted by the tooltips profile state into a ShowTooltip event
 * dispatched on the model.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.ChatListItem
import unnamed.ValueEmitter
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ProfileEventCollector(
    private val model: ChatScreenViewModel
) : ValueEmitter<ChatListItem> {

    override suspend fun emit(value: ChatListItem) {
        handleProfile(value)
    }

    suspend fun handleProfile(item: ChatListItem) {
        model.dispatch(ChatScreenEvent.ShowTooltip((item)))
    }
}
