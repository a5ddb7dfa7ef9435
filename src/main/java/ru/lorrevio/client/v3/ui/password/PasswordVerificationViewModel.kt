/*
 * Holds the password screen's input as a StateFlow and sends one-shot outcomes as Effect values on
 * a SharedFlow. onPasswordChanged stores each edit. submitPassword sends the stored password to
 * VerificationController, and its callback then either emits SendPasswordCorrectEffect, writes an
 * error into the state, or emits ErrorEffect. The forgot-password path reads the profile email
 * from ConfigStore, then emits OpenForgotPasswordEffect or ErrorEffect.
 */
package ru.lorrevio.client.v3.ui.password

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
import ru.lorrevio.client.v3.domain.controller.VerificationController
import unnamed.DataResult as ApiResult
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ConfigStore
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.logDebug

class PasswordVerificationViewModel(
    private val profileRepository: ConfigStore,
    private val verificationController: VerificationController
) : BaseViewModel() {

    private val state = MutableStateFlow(ViewState())

    val uiState: StateFlow<ViewState> = state.asStateFlow()

    /**
     * Has no replay and no extra buffer, so an effect emitted while nothing collects is dropped
     * rather than stored for a later collector.
     */
    private val effects = MutableSharedFlow<Effect>()
    val effectsFlow: SharedFlow<Effect> = effects.asSharedFlow()

    data class ViewState(
        val currentPassword: String = "",
        val errorMessageResId: Int? = null,
        val deleteEnabled: Boolean = false
    ) {
        override fun toString(): String = "State(currentPassword=$currentPassword, " +
                "errorMessageResId=$errorMessageResId, deleteEnabled=$deleteEnabled)"
    }

    sealed class Effect {
        data class SendPasswordCorrectEffect(
            val password: String
        ) : Effect() {
            override fun toString(): String = "SendPasswordCorrect(password=$password)"
        }
        data class ErrorEffect(
            val message: String?
        ) : Effect() {
            override fun toString(): String = "Error(message=$message)"
        }

        data class OpenForgotPasswordEffect(
            val email: String
        ) : Effect() {
            override fun toString(): String = "OpenForgotPassword(email=$email)"
        }
    }

    fun checkPassword(password: String) {
         // The result comes back through the callback, not as a return value. State updates happen
         // directly, but emit is a suspending call, so each emit is launched in viewModelScope.
         verificationController.checkPassword(password, object : Callbacks.CheckPasswordCallback {
             override fun onPasswordCorrect() {
                 viewModelScope.launch {
                     effects.emit(Effect.SendPasswordCorrectEffect(password))
                 }
             }

             // Keeps the typed password, shows the error text and disables delete.
             override fun onPasswordIncorrect() {
                 state.update {
                     it.copy(
                         errorMessageResId = R.string.verification_password_description_error,
                         deleteEnabled = false
                     )
                 }
             }

             // The ProcessErrorInfo is ignored, so the collector always gets an ErrorEffect with a
             // null message here.
             override fun onError(processErrorInfo: ProcessErrorInfo?) {
                 viewModelScope.launch {
                     effects.emit(Effect.ErrorEffect(null))
                 }
             }
         })
    }

    /**
     * Any edit clears the error. Delete is enabled only for non-empty input: typing "a" enables
     * it, and clearing the field to "" disables it.
     */
    fun onPasswordChanged(input: String) {
        state.update {
            it.copy(
                currentPassword = input,
                errorMessageResId = null,
                deleteEnabled = input.isNotEmpty()
            )
        }
    }

    fun submitPassword() {
        // Reads the state at call time, so the latest stored input is checked.
        checkPassword(state.value.currentPassword)
    }

    fun onForgotPasswordClick() {
        // Runs in viewModelScope, so an email load still in progress is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            loadEmail { email ->
                effects.emit(Effect.OpenForgotPasswordEffect(
                    email = email,
                ))
            }
        }
    }

    /**
     * Each call ends in one of two ways: onEmail runs with a non-null email, or an ErrorEffect is
     * emitted. Both never happen in the same call.
     */
    private suspend fun loadEmail(onEmail: suspend (email: String) -> Unit) {
        when (val response = profileRepository.getProfileEmail()) {
            is ApiResult.SuccessResult -> {
                val email = response.data?.email
                // A successful response with no data or no email is still treated as a failure.
                if (email == null) {
                    effects.emit(Effect.ErrorEffect(null))
                    return
                }

                onEmail(email)
            }

            is ApiResult.ErrorResult -> {
                logDebug(this@PasswordVerificationViewModel, "Email load error")
                // Passes on the API error message, which may be null.
                effects.emit(Effect.ErrorEffect(response.apiError?.message))
            }
        }
    }
}
