/*
 * Sends a password-reset request for an email and exposes the outcome as screen state plus
 * one-shot error events. onRestoreClick switches uiState to a loading Restore and calls the API.
 * It then either moves to Success, or clears loading and emits an Error whose message is a
 * localized string or null.
 */
package ru.lorrevio.client.v3.ui.settings.forgot_password

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ResetByEmailRequest
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataResult

class ForgotPasswordViewModel(
    private val api: Api6,
    private val resources: Resources,
) : BaseViewModel() {

    /**
     * Starts as Restore(loading = false) until the first onRestoreClick.
     */
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State.Restore())
    val uiState: StateFlow<State> = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until the current collectors take the event, and
     * an event emitted with no collector is dropped.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = events.asSharedFlow()

    fun onRestoreClick(email: String) {
        // Each call runs in its own coroutine, which is cancelled when the view model is cleared.
        viewModelScope.launch {
            mutableState.update { State.Restore(loading = true) }

            val request = ResetByEmailRequest(email)
            when (val response = api.passwordResetRequestByEmail(request)) {
                is DataResult.ErrorResult -> {
                    mutableState.update { State.Restore(loading = false) }
                    // A null apiError goes to the else branch. Only error code 506 gets the
                    // email_error text; any other failure sends a null message, which the fragment
                    // shows as a network-lost notice.
                    when (response.apiError?.errorCode) {
                        506 -> events.emit(Event.Error(message = resources.getString(R.string.email_error)))
                        else -> events.emit(Event.Error(message = null))
                    }
                }

                is DataResult.SuccessResult -> {
                    mutableState.update { State.Success }
                }
            }
        }
    }

    sealed class State {
        data class Restore(val loading: Boolean = false) : State()
        data object Success : State()
    }

    sealed class Event {
        data class Error(val message: String?) : Event()
    }
}
