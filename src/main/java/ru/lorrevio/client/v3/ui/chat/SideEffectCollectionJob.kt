/*
 * Suspends collecting the interactor's side effect flow, so that each emitted text is sent as a
 * new message through MessageSender.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.CoroutineScopeHolder
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class SideEffectCollectionJob(
    val scope: CoroutineScopeHolder,
    val viewModel: ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.messageListInteractor
            .sideEffectFlow()
            .collect(MessageSender(scope, viewModel))
    }
}
