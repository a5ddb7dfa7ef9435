/*
 * Converts the tooltips interactor's profile state LiveData to a flow and collects it with a
 * ProfileEventCollector for as long as the caller runs.
 */
package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow

import unnamed.CoroutineScopeHolder
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class ProfileStateObserverCoroutine(
    private val model: ChatScreenViewModel
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        model.getChatTooltipsInteractor().profileState().asFlow()
            .collect(ProfileEventCollector(model))
    }
}
