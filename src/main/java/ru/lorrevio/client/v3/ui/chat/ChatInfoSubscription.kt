package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow

/**
 * Шапка, дата последнего визита и доступность звонка.
 */
internal suspend fun ChatScreenViewModel.collectChatInfo() {
    // asFlow observes the LiveData on the main thread, delivering its current value first if one
    // is set.
    messageListInteractor.chatInfoLiveData().asFlow().collect(ChatInfoCollector(this))
}
