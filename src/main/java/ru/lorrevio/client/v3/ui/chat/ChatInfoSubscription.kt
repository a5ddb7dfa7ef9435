package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Шапка, дата последнего визита и доступность звонка.
 */
internal suspend fun ChatScreenViewModel.collectChatInfo() {
    // asFlow observes the LiveData on the main thread, delivering its current value first if one
    // is set.
    messageListInteractor.chatInfoLiveData().asFlow().collect(ChatInfoCollector(this))
}
