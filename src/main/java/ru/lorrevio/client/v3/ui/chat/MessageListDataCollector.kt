/*
 * Passes each finished ListState.Data, which invokeWith builds upstream in the combine, to the
 * view model's onMessageListDataReady. It suspends until that call returns.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Сборка [ListState.Data] вынесена в [ChatScreenViewModel.invokeWith]; здесь — только обработка.
 */
class MessageListDataCollector(
    private val model: ChatScreenViewModel,
) : FlowCollector<ListState.Data> {

    override suspend fun emit(value: ListState.Data) {
        handleDataReady(value)
    }

    private suspend fun handleDataReady(value: ListState.Data) {
        model.onMessageListDataReady(value)
    }
}
