/*
 * Runs the profile removal request for the last deletion step and reports its outcome. A click
 * passes a loading guard, sets the loading state and launches a coroutine that calls the
 * controller with the stored reason. Both outcomes clear the loading flag and then emit a one-off
 * event. setDeleteReason must be called before the first delete click.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.last_step

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.feature.deleteprofile.data.repository.RemoveProfileController
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.Result4 as Result

class DeleteAnketaLastStepViewModel(
    private val removeProfileController: RemoveProfileController
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(UiState.Content())
    val uiState: StateFlow<UiState.Content> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events

    /**
     * This is read inside the launched coroutine, so a delete click before setDeleteReason fails
     * there with an uninitialized-property exception.
     */
    private lateinit var deleteReason: DeleteReason

    fun onDeleteClick() {
        deleteProfile()
    }

    fun setDeleteReason(reason: DeleteReason) {
        deleteReason = reason
    }

    private fun deleteProfile() {
        // A call made while a request is in progress is ignored.
        if (_uiState.value.isLoading) return
        // Loading is set before the launch, so a second click that arrives while the coroutine
        // runs hits the guard above.
        _uiState.value = UiState.Content(isLoading = true)
        viewModelScope.launch {
            when (removeProfileController.removeAccount(deleteReason)) {
                is Result.Failure -> {
                    // Loading is cleared before the event is emitted, so the state is already back
                    // to idle Content when a collector handles the event.
                    _uiState.value = UiState.Content(isLoading = false)
                    _events.emit(Event.ErrorEvent)
                }

                is Result.Success -> {
                    _uiState.value = UiState.Content(isLoading = false)
                    _events.emit(Event.SuccessRemovedEvent)
                }
            }
        }
    }

    sealed class UiState {
        data class Content(val isLoading: Boolean = false) : UiState()
        data object ErrorState : UiState() {
            override fun toString(): String {
                return "Error"
            }
        }
    }

    sealed class Event {
        data object ErrorEvent : Event() {
            override fun toString(): String {
                return "Error"
            }
        }

        data object SuccessRemovedEvent : Event() {
            override fun toString(): String {
                return "SuccessRemoval"
            }
        }
    }
}
