/*
 * Drives a screen for changing the account email, with a password as confirmation. The screen
 * state lives in a StateFlow of ViewState, and one-off errors and navigation go out through the
 * events SharedFlow. The current email comes from profileRepository.getProfileEmail or updateEmail
 * and is kept in the email field, which onForgotPasswordClick needs. Input handlers rewrite the
 * Data state with new error messages, and changeEmail submits the snapshot of that state and maps
 * each server error code onto a field error.
 */
package ru.lorrevio.client.v3.ui.settings.email

import unnamed.ConfigStore
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataResult as ApiResult
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import unnamed.logDebug

class ChangeEmailViewModel(
    private val profileRepository: ConfigStore,
    private val resources: Resources
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Data())
    val state = mutableState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is
     * dropped, and emit suspends until the current collectors take it.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Either fetched by checkEmail or set through updateEmail, and read only by
     * onForgotPasswordClick.
     */
    private var email: String? = null

    /**
     * Fetches only while the email is unknown (null or empty), and each result leaves a fresh
     * Data() with all inputs and errors cleared.
     */
    fun checkEmail() {
        if (email.isNullOrEmpty()) {
            mutableState.update { ViewState.Loading }

            viewModelScope.launch {
                val result = profileRepository.getProfileEmail()
                when (result) {
                    is ApiResult.SuccessResult -> {
                        mutableState.update { ViewState.Data() }
                        val email = result.data?.email
                        if (email != null) {
                            this@ChangeEmailViewModel.email = email
                        } else {
                            // A success without an email still ends in an error event with no
                            // message, and the email field stays unset.
                            mutableEvents.emit(UiEvent.Error(null))
                        }
                    }
                    is ApiResult.ErrorResult -> {
                        logDebug("Profile email load error")
                        mutableState.update { ViewState.Data() }
                        mutableEvents.emit(UiEvent.Error(result.apiError?.message))
                    }
                }
            }
        }
    }

    /**
     * With a non-empty value, checkEmail then skips the fetch, and only an empty value leads to a
     * reload.
     */
    fun updateEmail(emailValue: String) {
        this.email = emailValue
        checkEmail()
    }

    fun onEmailChanged(emailInput: String): Job = viewModelScope.launch {
        val isEmailValid = isValidEmail(emailInput)
        // Blank input shows no error: "abc" gives isErrorNeeded true, while "" gives false.
        val isErrorNeeded = !isEmailValid && emailInput.isNotEmpty()
        mutableState.update {
            // Outside Data, during Loading or Success, the update begins from an empty Data, so
            // earlier inputs are lost.
            it.contentOrEmpty().copy(
                emailInput = emailInput,
                emailErrorMessage = if (isErrorNeeded) {
                    resources.getString(R.string.email_error)
                } else {
                    null
                }
            )
        }
    }

    fun isValidEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun onPasswordChanged(passwordInput: String): Job = viewModelScope.launch {
        mutableState.update {
            val content = it.contentOrEmpty()
            content.copy(
                passwordInput = passwordInput,
                emailErrorMessage = if (content.emailInput.isNotEmpty() && isValidEmail(content.emailInput)) {
                    null
                } else {
                    resources.getString(R.string.email_error)
                },
                passwordErrorMessage = null
            )
        }
    }

    fun changeEmail() {
        viewModelScope.launch {
            // Taken before isChecking is set, and every later branch copies this snapshot, so
            // isChecking ends up false and any edits made while the request runs are overwritten.
            // If the state is not Data, empty strings are sent.
            val content = mutableState.first().contentOrEmpty()

            mutableState.update {
                // Leaves Loading and Success untouched.
                it.contentOrNull()?.copy(isChecking = true) ?: it
            }

            when (val result = profileRepository.changeEmail(content.emailInput, content.passwordInput)) {
                is ApiResult.SuccessResult -> {
                    // Replaces the form, so later input handlers start from an empty Data.
                    mutableState.update { ViewState.Success(content.emailInput) }
                }
                is ApiResult.ErrorResult -> {
                    // server error codes: invalid email, wrong password, email already taken
                    when (result.apiError?.errorCode) {
                        // Each known code sets an error on only one field and keeps the other
                        // field's message from the snapshot.
                        506 -> {
                            mutableState.update {
                                content.copy(
                                    emailErrorMessage = resources.getString(R.string.email_error),
                                    isChecking = false
                                )
                            }
                        }
                        82 -> {
                            mutableState.update {
                                content.copy(
                                    passwordErrorMessage = resources.getString(R.string.verification_password_description_error),
                                    isChecking = false
                                )
                            }
                        }
                        1675736 -> {
                            mutableState.update {
                                content.copy(
                                    emailErrorMessage = resources.getString(R.string.email_exists_error),
                                    isChecking = false
                                )
                            }
                        }
                        else -> {
                            // Unknown codes or a missing apiError emit the server message and
                            // clear both field errors.
                            mutableEvents.emit(UiEvent.Error(result.apiError?.message))

                            mutableState.update {
                                content.copy(
                                    passwordErrorMessage = null,
                                    emailErrorMessage = null,
                                    isChecking = false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun onForgotPasswordClick(): Job = viewModelScope.launch {
        // The local copy gives a stable non-null value for the smart cast.
        val email = email

        if (email != null) {
            mutableEvents.emit(UiEvent.GoToForgotPassword(email))
        } else {
            mutableEvents.emit(UiEvent.Error(null))
        }
    }


    sealed class ViewState {

        data class Data(
            val emailInput: String = "",
            val passwordInput: String = "",
            val emailErrorMessage: String? = null,
            val passwordErrorMessage: String? = null,
            val isChecking: Boolean = false
        ) : ViewState() {
            /**
             * An empty string counts as no error, the same as null.
             */
            val hasNoErrors
                get() = emailErrorMessage.isNullOrEmpty() && passwordErrorMessage.isNullOrEmpty()
            val areInputsFilled
                get() = emailInput.isNotEmpty() && passwordInput.isNotEmpty()
        }

        data class Success(
            val newEmail: String
        ): ViewState()

        data object Loading: ViewState()

        /**
         * Gives Data itself or a new empty Data, so callers can copy it without a type check.
         */
        fun contentOrEmpty(): Data {
            return this as? Data ?: Data()
        }

        fun contentOrNull(): Data? {
            return this as? Data
        }
    }

    sealed class UiEvent {
        data class Error(val message: String?) : UiEvent()
        data class GoToForgotPassword(val email: String): UiEvent()
    }
}
