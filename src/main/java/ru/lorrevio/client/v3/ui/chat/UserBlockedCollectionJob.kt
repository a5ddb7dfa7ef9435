/*
 * Suspends collecting the interactor's user-blocked mode flow, handing each value to
 * ReplyCollector, which sends it as a reply message.
 */
package ru.lorrevio.client.v3.ui.chat

import unnamed.CoroutineScopeHolder
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class UserBlockedCollectionJob(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatScreenViewModel
) {

    suspend fun run() {
        viewModel.messageListInteractor
            .userBlockedMode()
            .collect(ReplyCollector(scope, viewModel))
    }
}
