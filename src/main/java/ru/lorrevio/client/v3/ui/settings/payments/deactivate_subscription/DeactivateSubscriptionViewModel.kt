/*
 * Holds the deactivation screen's state and runs the unsubscribe request through
 * SettingsController. The state starts as Loading, becomes Deactivate when onArgumentsReceived
 * delivers the fragment arguments, then goes back to Loading on deactivateSubscription and ends as
 * Activate on success or Error on failure. One-off outcomes go through effectFlow and are kept
 * separate from the persistent uiState.
 */
package ru.lorrevio.client.v3.ui.settings.payments.deactivate_subscription

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.domain.controller.SettingsController
import unnamed.AppLog
import unnamed.BaseLogger
import unnamed.ProcessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class DeactivateSubscriptionViewModel (
    private val settingsController: SettingsController,
) : BaseLogger() {

    private var subscriptionType: String? = null
    private var isCancelable: Boolean = false
    private var cancellationInstruction: String? = null

    private val _uiState = MutableStateFlow<State>(State.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * It has no replay buffer, so an effect emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _effectFlow = MutableSharedFlow<Effect>()
    val effectFlow = _effectFlow.asSharedFlow()

    private val logTag: String
        get() = DeactivateSubscriptionViewModel::class.java.simpleName

    fun deactivateSubscription() {
        // The previous state is discarded, so the screen shows loading until a callback arrives.
        _uiState.update { State.Loading }
        settingsController.unsubscribeVip(object : ProcessCallback {
            override fun onSettingsChangeSuccess() {
                AppLog.verbose(
                    logTag,
                    "Deactivate subscription successful"
                )
                _uiState.update { State.Activate }
                // emit is a suspending call, so it is launched in viewModelScope from the
                // callback. The launch is cancelled if the view model is cleared first.
                viewModelScope.launch {
                    _effectFlow.emit(Effect.SubscriptionDeactivated)
                }
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                AppLog.debug(logTag, "Failed to deactivate vip subscription")
                // The error info is not inspected, so every failure maps to the same Error state.
                _uiState.update { State.Error }
            }
        })
    }

    fun setSubscriptionData(
        type: String?,
        isCancelable: Boolean,
        cancellationInstruction: String?
    ) {
        subscriptionType = type
        this.isCancelable = isCancelable
        this.cancellationInstruction = cancellationInstruction
    }

    fun onArgumentsReceived(
        type: String,
        isCancelable: Boolean,
        cancellationInstruction: String?
    ) {
        // Stores the values and then publishes them as a Deactivate state. Note that the state's
        // field is spelled isCancellable.
        setSubscriptionData(type, isCancelable, cancellationInstruction)
        _uiState.update {
            State.Deactivate(
                type,
                isCancelable,
                cancellationInstruction
            )
        }
    }

    sealed class State {

        data object Loading : State()

        data class Deactivate(
            val type: String,
            val isCancellable: Boolean,
            val cancellationInstruction: String?
        ) : State()

        data object Error : State()

        data object Activate : State()
    }

    sealed class Effect {

        data object SubscriptionDeactivated: Effect()
    }
}
