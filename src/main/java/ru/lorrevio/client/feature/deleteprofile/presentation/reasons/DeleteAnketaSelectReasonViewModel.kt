/*
 * Tracks which deletion reason the user picks and turns the next-step request into a one-shot
 * navigation effect. The screen sends Events to onEvent, and a selection is written into the State
 * flow. OnNextClick reads the stored selection inside viewModelScope and emits an Effect on a
 * shared flow. Nothing is emitted until a reason has been selected.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.reasons

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

class DeleteAnketaSelectReasonViewModel : BaseViewModel() {

    data class State(
        val reasons: List<DeleteReason> = DeleteReason.all(),
        val selectedReason: DeleteReason? = null,
    )

    sealed class Effect {
        data class GoToLoveStory(val reason: DeleteReason) : Effect()
        data class GoToLastStep(val reason: DeleteReason) : Effect()
        data object CommonError : Effect()
    }

    sealed class Event {
        data class ReasonSelected(val reason: DeleteReason) : Event()
        data object OnNextClick : Event()
    }

    private val stateFlow: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = stateFlow.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects effects is dropped, so
     * the screen must be collecting before it sends OnNextClick.
     */
    private val effectChannel = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = effectChannel.asSharedFlow()

    fun onEvent(event: Event) {
        // Reselecting the same reason produces an equal State, which StateFlow does not re-emit.
        when (event) {
            is Event.ReasonSelected -> stateFlow.update { state ->
                state.copy(
                    selectedReason = event.reason
                )
            }

            Event.OnNextClick -> onNextClick()
        }
    }

    private fun onNextClick() {
        viewModelScope.launch {
            val reason = stateFlow.value.selectedReason ?: return@launch
            when (reason) {
                // Only COUPLE_APPEARED leads to GoToLoveStory. Any other reason, such as
                // NEED_REST, goes straight to GoToLastStep.
                DeleteReason.DELETE_REASON_COUPLE_APPEARED -> effectChannel.emit(
                    value = Effect.GoToLoveStory(
                        reason = reason,
                    )
                )

                else -> effectChannel.emit(
                    value = Effect.GoToLastStep(
                        reason = reason,
                    )
                )
            }
        }
    }
}
