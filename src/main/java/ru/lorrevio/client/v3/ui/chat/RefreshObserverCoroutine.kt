/*
 * Collects the tooltip state LiveData as a flow, so every emission makes a RefreshEventCollector
 * dispatch HideKeyboard.
 */
package ru.lorrevio.client.v3.ui.chat

import androidx.lifecycle.asFlow

import unnamed.CoroutineScopeHolder
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class RefreshObserverCoroutine(
    private val model: ChatScreenViewModel
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        model.getChatTooltipsInteractor().tooltipStateFlow().asFlow()
            .collect(RefreshEventCollector(model))
    }
}
