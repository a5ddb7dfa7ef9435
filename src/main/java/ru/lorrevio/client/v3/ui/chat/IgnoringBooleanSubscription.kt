/*
 * Collects the typing flow and drops each value through IgnoringBooleanCollector.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

/**
 * Значения потока принимаются и игнорируются.
 */
internal suspend fun ChatScreenViewModel.collectTyping() {
    messageListInteractor.typingFlow().collect(IgnoringBooleanCollector)
}
