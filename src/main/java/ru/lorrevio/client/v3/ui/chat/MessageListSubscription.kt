package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.combine
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Список сообщений, признак дозагрузки и состояние контакта объединяются в один пакет и
 * отдаются [MessageListDataCollector].
 */
internal suspend fun ChatScreenViewModel.collectMessageList() {
    // Nothing is emitted until all three flows have emitted once. After that, any change rebuilds
    // the list from the latest values.
    combine(
        messageListInteractor.messagesFlow(),
        messageListInteractor.canLoadMoreFlow(),
        contactFlow
    ) { list, hasMore, contact ->
        invokeWith(list, hasMore, contact)
    }.collect(MessageListDataCollector(this))
}
