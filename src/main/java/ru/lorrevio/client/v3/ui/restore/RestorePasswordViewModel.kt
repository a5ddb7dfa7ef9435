/*
 * Drives the password-restore screen: the user's typed login is classified as an email or a phone,
 * and a submit or retry sends the matching reset request through the API. The result either
 * updates uiState or fires a one-shot event. The isLoading flag in uiState keeps requests from
 * overlapping. The login field remembers the last submitted value for retries and for saved-state
 * restore. restoreSavedState ties both values to the owner's saved-state registry.
 */
package ru.lorrevio.client.v3.ui.restore

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lorrevio.client.v2.formbuilder.model.options.validation.EmailValidator
import ru.lorrevio.client.v2.formbuilder.model.options.validation.PhoneValidator
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ResetByEmailRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ResetByPhoneRequest
import ru.lorrevio.client.v3.ui.restore.RestorePasswordMethod.EMAIL
import ru.lorrevio.client.v3.ui.restore.RestorePasswordMethod.PHONE

import unnamed.SingleEvent
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleArgs
import unnamed.CodeSent
import unnamed.DataResult
import unnamed.PhoneNumberFormatter
import unnamed.RestorePasswordState
import unnamed.SingleLiveEvent

internal class RestorePasswordViewModel(
    private val api: Api6,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : BaseViewModel() {

    /**
     * Set only once a request is launched, so it holds the last submitted input rather than what
     * is currently typed.
     */
    private var login: String? = null
    private val emailValidator = EmailValidator()
    private val phoneValidator = PhoneValidator()
    /**
     * Starts with an empty login and every flag false.
     */
    val uiState = MutableStateFlow(RestorePasswordState("", false, false, false))
    val codeSentEvents = SingleLiveEvent<CodeSent>()
    val errors = SingleEvent()
    val loginSentEvents = SingleLiveEvent<String>()

    /**
     * Every edit clears hasError and recomputes isLoginValid. For example, "ab" is never valid
     * because detectRestoreMethod rejects inputs shorter than three characters.
     */
    fun updateLoginInput(input: String) {
        uiState.update {
            it.copy(
                login = input,
                hasError = false,
                isLoginValid = detectRestoreMethod(input) != null
            )
        }
    }

    fun retryRequest() {
        // Uses the last submitted login so a retry repeats the same request, falling back to the
        // current input if nothing has been submitted yet.
        requestPasswordReset(login ?: uiState.value.login, force = true)
    }

    fun submit() {
        requestPasswordReset(uiState.value.login, force = false)
    }

    fun emitFormattedPhone(phone: String) {
        loginSentEvents.dispatchAsync(phone)
    }

    private suspend fun requestResetByEmail(email: String, force: Boolean) {
        val requestBody = ResetByEmailRequest(email)
        // force chooses the cross endpoint over the plain email endpoint.
        val result = if (force) {
            api.passwordResetRequestByEmailCross(requestBody)
        } else {
            api.passwordResetRequestByEmail(requestBody)
        }
        when (result) {
            is DataResult.SuccessResult -> {
                loginSentEvents.dispatchAsync(email)
            }
            is DataResult.ErrorResult -> {
                // Code 506 marks the input as erroneous and 507 is ignored. Any other code,
                // including a null apiError, fires the generic errors event.
                when (result.apiError?.errorCode) {
                    506 -> uiState.update { it.copy(hasError = true) }
                    507 -> Unit
                    else -> errors.call()
                }
            }
        }
    }

    private suspend fun requestResetByPhone(phone: String, force: Boolean) {
        val formattedPhone = phoneNumberFormatter.format(phone)
        // If E.164 conversion yields null, the raw input is sent unchanged.
        val phoneE164 = phoneNumberFormatter.toE164(phone) ?: phone
        // The flag is the inverse of force, so a first submit sends true and a retry sends false.
        val requestBody = ResetByPhoneRequest(phoneE164, !force)
        val result = api.passwordResetRequestBySms(requestBody)
        when (result) {
            is DataResult.SuccessResult -> {
                // The event carries the display-formatted phone and the E.164 form sent to the
                // server, along with the constants 6 and 30.
                codeSentEvents.dispatchAsync(CodeSent(6, 30, formattedPhone, phoneE164))
            }
            is DataResult.ErrorResult -> {
                // Code 1056 marks the input as erroneous and 510 is ignored. Everything else fires
                // the generic errors event.
                when (result.apiError?.errorCode) {
                    1056 -> uiState.update { it.copy(hasError = true) }
                    510 -> Unit
                    else -> errors.call()
                }
            }
        }
    }

    private fun requestPasswordReset(inputLogin: String, force: Boolean) {
        // isLoading is set synchronously before launching, so a second call arriving while a
        // request runs is dropped.
        if (uiState.value.isLoading) {
            return
        }
        // Unclassifiable input returns silently, with no state change.
        val method = detectRestoreMethod(inputLogin) ?: return
        uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            login = inputLogin
            when (method) {
                EMAIL -> {
                    requestResetByEmail(inputLogin, force)
                }
                PHONE -> {
                    requestResetByPhone(inputLogin, force)
                }
            }
            // Clears the loading flag after either branch finishes, whichever outcome it produced.
            uiState.update { it.copy(isLoading = false) }
        }
    }

    private fun detectRestoreMethod(inputLogin: String): RestorePasswordMethod? {
        if (inputLogin.length < 3) {
            return null
        }

        // Email is checked first, so input accepted by both validators is treated as email.
        if (emailValidator.validate(inputLogin)) {
            return EMAIL
        }

        if (phoneValidator.validate(inputLogin)) {
            return PHONE
        }

        return null
    }

    fun restoreSavedState(savedStateRegistryOwner: SavedStateRegistryOwner) {
        // The registry rejects a second provider under the same key, so this should run once per
        // owner.
        savedStateRegistryOwner.savedStateRegistry.registerSavedStateProvider(
            SAVED_STATE_KEY
        ) {
            Bundle().apply {
                with(BundleArgs) {
                    bndlLastResetLogin = login
                    bndlLoginInput = uiState.value.login
                }
            }
        }

        // Returns null when nothing was saved or the state was already consumed, leaving the
        // fields untouched.
        savedStateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey(
            SAVED_STATE_KEY
        )?.let { state ->
            with(BundleArgs) {
                login = state.bndlLastResetLogin
                // Going through updateLoginInput restores the text and also recomputes validity.
                updateLoginInput(state.bndlLoginInput)
            }
        }
    }

    companion object {
        private const val SAVED_STATE_KEY = "RestorePasswordViewModel_SAVED_STATE_KEY"
    }

}
