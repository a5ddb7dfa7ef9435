/*
 * Drives a two-step password change: the current password is checked against the server, then the
 * new password is entered twice and submitted. A single StateFlow holds either the editable form
 * (Data) or the terminal Success, while one-off error messages and the jump to the forgot-password
 * flow go out through a SharedFlow. Input handlers copy the current Data, onNextClick marks the
 * current password as entered once the server confirms it, and changePassword hands both passwords
 * to the settings controller, whose callback either switches to Success or emits an error event.
 */
package ru.lorrevio.client.v3.ui.settings.password

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CheckPasswordRequest
import ru.lorrevio.client.v3.domain.controller.SettingsController

import unnamed.DataResult as ApiResult
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ConfigStore
import unnamed.ErrorAwareCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.logDebug

class ChangePasswordViewModel(
    private val settingsController: SettingsController,
    private val api: Api6,
    private val profileRepository: ConfigStore,
) : BaseViewModel() {

    /**
     * Starts as an empty Data so the form is editable right away.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Data())
    val state = mutableState.asStateFlow()

    sealed class ViewState {
        data class Data(
            val currentPassword: String = "",
            val newPassword: Pair<String, String> = "" to "",
            val currentPasswordEntered: Boolean = false,
            val btnLoading: Boolean = false,
            val errorMessageResId: Int? = null
        ) : ViewState()

        data object Success: ViewState()

        fun asData(): Data? = this as? Data

        // When the state is Success this yields a fresh empty Data, so any handler called
        // afterwards replaces Success with form state.
        fun dataOrDefault(): Data = asData() ?: Data()
    }

    /**
     * No replay, so an event emitted while nothing is collecting is lost.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events = mutableEvents.asSharedFlow()

    sealed class UiEvent {
        data class Error(val message: String?) : UiEvent()

        data class GoToForgotPassword(val email: String) : UiEvent()
    }

    /**
     * A success with a null email emits an Error with a null message instead of calling onEmail;
     * both branches reset the state to a fresh Data, clearing typed fields and btnLoading.
     */
    private suspend fun loadEmail(onEmail: suspend (String) -> Unit) {
        when (val res = profileRepository.getProfileEmail()) {
            is ApiResult.SuccessResult -> {
                mutableState.update { ViewState.Data() }
                res.data?.email?.let { onEmail(it) }
                    ?: mutableEvents.emit(UiEvent.Error(message = null))
            }

            is ApiResult.ErrorResult -> {
                logDebug("Profile email load error")
                mutableState.update { ViewState.Data() }
                mutableEvents.emit(UiEvent.Error(res.apiError?.message))
            }
        }
    }

    fun onCurrentPasswordChanged(currentPass: String) {
        mutableState.update { it.dataOrDefault().copy(
            currentPassword = currentPass,
            errorMessageResId = null
        ) }
    }

    fun onNewPasswordChanged(newPass: String, newPassRepeat: String) {
        // For example ("abc", "abd") sets the retry error, while ("abc", "abc") or two empty
        // strings clear it.
        mutableState.update { it.dataOrDefault().copy(
            newPassword = newPass to newPassRepeat,
            errorMessageResId = if (newPass == newPassRepeat) null
            else R.string.password_retry_error
        ) }
    }

    fun onForgotPasswordClick() {
        viewModelScope.launch {
            loadEmail {
                mutableEvents.emit(UiEvent.GoToForgotPassword(it))
            }
        }
    }

    fun onSubmitClick() {
        mutableState.value.dataOrDefault().run {
            // Only the first new-password entry is sent.
            val newPassword = newPassword.first
            changePassword(newPassword, currentPassword)
        }
    }

    fun onNextClick() {
        mutableState.value.dataOrDefault().run {
            // Set synchronously so the button shows loading before the request starts.
            mutableState.update { copy(btnLoading = true) }

            viewModelScope.launch {
                val result = api.checkPasswordSus(CheckPasswordRequest(currentPassword))
                // A failed call, null data and a false answer all lead to the verification error
                // branch.
                val isCurrentPasswordCorrect = result is ApiResult.SuccessResult &&
                    result.data?.isPasswordCorrect() == true

                mutableState.update {
                    if (isCurrentPasswordCorrect) copy(
                        currentPasswordEntered = true,
                        btnLoading = false,
                        errorMessageResId = null,
                    )
                    else copy(
                        btnLoading = false,
                        errorMessageResId = R.string.verification_password_description_error,
                    )
                }
            }
        }
    }

    fun changePassword(newPassword: String, currentPassword: String) {
        settingsController.changePassword(newPassword, currentPassword, object: ErrorAwareCallback {
            override fun onSuccess(message: String?) {
                // Replaces the whole form with Success.
                mutableState.update { ViewState.Success }
            }

            override fun onFailure(message: String?) {
                emitError(message)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // The ProcessErrorInfo is dropped and the event carries no message.
                emitError(message = null)
            }
        })
    }

    /**
     * Callbacks are not suspending, so the suspending emit is run in a coroutine on
     * viewModelScope.
     */
    private fun emitError(message: String?) = viewModelScope.launch {
        mutableEvents.emit(UiEvent.Error(message))
    }
}
