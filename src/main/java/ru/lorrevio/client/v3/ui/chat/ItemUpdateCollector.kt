/*
 * Forwards each chat info value received through emit to the tooltips interactor's
 * onChatInfoChanged and does nothing else with it.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.ChatAdvancedInfo
import unnamed.ValueEmitter
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ItemUpdateCollector(
    private val model: ChatScreenViewModel
) : ValueEmitter<ChatAdvancedInfo> {

    override suspend fun emit(value: ChatAdvancedInfo) {
        handleItem(value)
    }

    suspend fun handleItem(info: ChatAdvancedInfo) {
        model.getChatTooltipsInteractor().onChatInfoChanged(info)
    }
}
