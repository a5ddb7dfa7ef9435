/*
 * Drives an email confirmation screen: bind seeds the input and editable flag, loading the profile
 * email when the given value is null or empty. onEmailChanged checks typed text against the
 * platform email pattern, and confirmEmail either resends confirmation or submits a change. Screen
 * state goes through one StateFlow of ViewState, and one-off failures go through a SharedFlow of
 * Event. The emailInput field keeps the bound or loaded email, and confirmEmail compares against
 * it, so bind should run first.
 */
package ru.lorrevio.client.v3.ui.settings.email

import android.content.res.Resources
import android.util.Patterns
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
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EmailChangeRequest
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ConfigStore
import unnamed.DataResult
import unnamed.logDebug

class ConfirmEmailViewModel(
    private val profileRepository: ConfigStore,
    private val res: Resources,
    private val api6: Api6
) : BaseViewModel() {

    /**
     * Set only by bind and by the profile load, never by typing, so it keeps the original address
     * for the resend-or-change decision.
     */
    private var emailInput: String? = null
    private var emailEditable: Boolean = false

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Data())
    val state = mutableState.asStateFlow()

    /**
     * Has no replay or buffer, so an Error emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events = mutableEvents.asSharedFlow()

    fun bind(emailValue: String, emailEditable: Boolean) {
        this.emailInput = emailValue
        this.emailEditable = emailEditable
        checkEmail()
    }

    private fun checkEmail() {
        val email = emailInput
        if (email.isNullOrEmpty()) {
            mutableState.update { ViewState.Loading }
            viewModelScope.launch {
                when (val result = profileRepository.getProfileEmail()) {
                    is DataResult.ErrorResult -> {
                        logDebug("Profile email load error")
                        mutableState.update { ViewState.Data(emailEditable = emailEditable) }
                        mutableEvents.emit(Event.Error(result.apiError?.message))
                    }
                    is DataResult.SuccessResult -> {
                        val loadedEmail = result.data?.email
                        // A successful load without an email still emits an Error with a null
                        // message, and leaves the input empty.
                        if (loadedEmail == null) {
                            mutableEvents.emit(Event.Error(null))
                        } else {
                            emailInput = loadedEmail
                        }
                        mutableState.update { ViewState.Data(emailInput = loadedEmail.orEmpty(), emailEditable = emailEditable) }
                    }
                }
            }
        } else {
            mutableState.update {
                ViewState.Data(emailInput = emailInput.orEmpty(), emailEditable = emailEditable)
            }
        }
    }

    /**
     * The parameter shadows the field, so typed text only reaches state. For example, "a@b" with
     * no dot fails the pattern and gets the error string, while an empty string clears the error.
     */
    fun onEmailChanged(emailInput: String) = viewModelScope.launch {
        val emailIsValidFormat = Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()

        mutableState.update {
            it.contentOrDefault.copy(
                emailInput = emailInput,
                emailErrorMessage = if (emailInput.isNotEmpty() && !emailIsValidFormat) {
                    res.getString(R.string.email_error)
                } else null
            )
        }
    }

    fun confirmEmail(): Job = viewModelScope.launch {
        // Reads the current state. During Loading or after Success there is no Data, so it falls
        // back to the bound email. That fallback is null while the first load is still running,
        // which leads to the error branch.
        val emailToConfirm = mutableState.first().contentOrNull?.emailInput ?: emailInput
        if (emailToConfirm.isNullOrEmpty()) {
            mutableEvents.emit(Event.Error(res.getString(R.string.email_error)))
        } else {
            mutableState.update { it.contentOrDefault.copy(isConfirming = true) }

            // An unchanged email only gets the confirmation resent; a different one is submitted as a change
            when (val result = if (emailToConfirm == emailInput) {
                api6.resendEmailConfirmation()
            } else {
                api6.changeEmail(EmailChangeRequest(emailToConfirm, null))
            }) {
                is DataResult.ErrorResult -> {
                    mutableState.update { it.contentOrDefault.copy(isConfirming = false) }
                    mutableEvents.emit(Event.Error(result.apiError?.message))
                }
                is DataResult.SuccessResult -> {
                    // Replacing Data with Success also drops the isConfirming flag.
                    mutableState.update { ViewState.Success(emailToConfirm) }
                }
            }
        }
    }

    sealed class Event {
        data class Error(val message: String?) : Event()
    }

    sealed class ViewState {

        data object Loading : ViewState()

        data class Data(
            val emailInput: String = "",
            val emailEditable: Boolean = false,
            val emailErrorMessage: String? = null,
            val isConfirming: Boolean = false
        ) : ViewState() {

            val hasError: Boolean
                get() = !emailErrorMessage.isNullOrEmpty()
        }

        data class Success(
            val newEmail: String
        ) : ViewState()

        val contentOrNull: Data? get() = this as? Data
        /**
         * A non-Data state yields a fresh Data with defaults, so emailEditable becomes false in
         * that copy.
         */
        val contentOrDefault: Data get() = contentOrNull ?: Data()
    }
}
