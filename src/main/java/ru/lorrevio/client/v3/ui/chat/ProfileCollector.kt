/*
 * Forwards each contact update to the view model's callHandleContactUpdate. onProfileChanged is
 * public and does not suspend, so code outside a flow can also call it.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatContactInfo
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Передаёт обновлённые данные контакта во ViewModel.
 */
class ProfileCollector(
    private val model: ChatScreenViewModel,
) : FlowCollector<ChatContactInfo> {

    override suspend fun emit(value: ChatContactInfo) {
        onProfileChanged(value)
    }

    fun onProfileChanged(value: ChatContactInfo) {
        model.callHandleContactUpdate(value)
    }
}
