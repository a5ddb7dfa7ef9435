/*
 * Handles the completion button by launching a coroutine in viewModelScope. That coroutine calls
 * logout on the injected PostAuthNavigator, passing the given ActivityNavigator and null.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.completed

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ActivityNavigator
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.PostAuthNavigator

class DeleteAnketaCompleteViewModel @Inject constructor(
    private val logoutInteractor: PostAuthNavigator
) : BaseViewModel() {

    fun onCompleteClick(startPoint: ActivityNavigator) {
        // Because the coroutine runs in viewModelScope, it is cancelled if the view model is
        // cleared before logout finishes.
        viewModelScope.launch {
            logoutInteractor.logout(startPoint, null)
        }
    }
}
