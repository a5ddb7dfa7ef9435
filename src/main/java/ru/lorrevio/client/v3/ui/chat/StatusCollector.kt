/*
 * Calls callMaybeRateAfterUnread on the model for every contact info value emitted, without
 * reading the value itself.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.ChatContactInfo
import unnamed.ValueEmitter
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class StatusCollector(
    private val model: ChatScreenViewModel
) : ValueEmitter<ChatContactInfo> {

    override suspend fun emit(value: ChatContactInfo) {
        handleRefresh(value)
    }

    suspend fun handleRefresh(contactInfo: ChatContactInfo) {
        model.callMaybeRateAfterUnread()
    }
}
