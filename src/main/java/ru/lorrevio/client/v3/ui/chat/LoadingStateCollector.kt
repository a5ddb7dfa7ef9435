/*
 * Copies each emitted loading state into the view model's loadingStateFlow, so the view model
 * keeps only the latest state.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Передаёт состояние загрузки во ViewModel.
 */
class LoadingStateCollector(
    private val model: ChatScreenViewModel,
) : FlowCollector<LoadingState> {

    override suspend fun emit(value: LoadingState) {
        setLoadingState(value)
    }

    private fun setLoadingState(value: LoadingState) {
        model.loadingStateFlow.value = value
    }
}
