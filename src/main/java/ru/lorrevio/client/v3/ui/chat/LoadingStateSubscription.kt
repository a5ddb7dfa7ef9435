/*
 * Feeds the interactor's loading flow to the view model through a new LoadingStateCollector.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Подписка на состояние загрузки.
 */
internal suspend fun ChatScreenViewModel.collectLoadingState() {
    messageListInteractor.loadingFlow().collect(LoadingStateCollector(this))
}
