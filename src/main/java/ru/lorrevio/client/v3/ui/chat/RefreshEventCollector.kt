/*
 * Reacts to each Unit trigger by dispatching HideKeyboard on the model, since the trigger value
 * carries no data.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.ValueEmitter
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class RefreshEventCollector(
    private val model: ChatScreenViewModel
) : ValueEmitter<Unit> {

    override suspend fun emit(value: Unit) {
        handleTrigger(value)
    }

    suspend fun handleTrigger(trigger: Unit) {
        model.dispatch(ChatScreenEvent.HideKeyboard)
    }
}
