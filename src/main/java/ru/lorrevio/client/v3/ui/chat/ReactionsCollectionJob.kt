/*
 * Suspends collecting the interactor's reactions flow, treating each value as a message edit
 * handled by MessageEditCollector with the shared scope.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.CoroutineScopeHolder
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ReactionsCollectionJob(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.messageListInteractor
            .reactions()
            .collect(MessageEditCollector(scope, viewModel))
    }
}
