/*
 * Collects the message list interactor's toolbar flow for as long as the calling coroutine runs,
 * passing every value to a new ItemUpdateCollector.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.CoroutineScopeHolder
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ItemUpdateObserverCoroutine(
    private val model: ChatScreenViewModel
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        model.getMessageListInteractor().toolbarFlow()
            .collect(ItemUpdateCollector(model))
    }
}
