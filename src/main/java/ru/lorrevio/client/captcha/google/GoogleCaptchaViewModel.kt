/*
 * Runs a reCAPTCHA check when created, exposes its progress as a state flow and sends one-time
 * screen events through a shared flow. openCaptcha asks the interactor for a verdict, retries
 * every second while the verdict is InProgress, and ends in the Success or Error state. Success,
 * back press and support clicks each become a side effect, which waits for a collector before it
 * is emitted. Logout clicks go straight to the post-auth navigator, and its outcome is only
 * logged.
 */
package ru.lorrevio.client.captcha.google

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.lorrevio.client.domain.captcha.google.GoogleCaptchaInteractor
import ru.lorrevio.client.domain.captcha.google.RecaptchaState
import unnamed.ActivityNavigator
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.PostAuthNavigator
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.DataResult
import unnamed.logDebug
import unnamed.logVerbose
import unnamed.logWarning

class GoogleCaptchaViewModel(
    private val googleCaptchaInteractor: GoogleCaptchaInteractor,
    private val logoutInteractor: PostAuthNavigator
) : BaseViewModel() {
    private val state = MutableStateFlow<ViewState>(ViewState.Loading)
    fun getState(): StateFlow<ViewState> = state

    /**
     * It has no replay, so an event emitted with no collector would be lost; sendSideEffect waits
     * for a collector to prevent this.
     */
    private val sideEffects = MutableSharedFlow<GoogleCaptchaSideEffect>()
    fun getSideEffects(): SharedFlow<GoogleCaptchaSideEffect> = sideEffects

    init {
        openCaptcha()
    }

    private fun openCaptcha() {
        viewModelScope.launch {
            // Set back to Loading on every attempt, including retries after InProgress.
            state.value = ViewState.Loading
            // A successful call carries a RecaptchaState; an ErrorResult falls through to the
            // Error state set after this when.
            when (val result = googleCaptchaInteractor.verifyWithReCaptcha()) {
                is DataResult.SuccessResult -> {
                    when (val recaptchaState = result.data) {
                        RecaptchaState.Success -> {
                            logVerbose("Captcha verification success. Result $recaptchaState")
                            state.value = ViewState.Success
                            // Runs in its own coroutine, so this one can finish while the event
                            // waits for a collector.
                            onCaptchaSuccess()
                            return@launch
                        }
                        // Another verification is still running, so the check is run again
                        // after a pause until it gives success or an error.
                        RecaptchaState.InProgress -> {
                            logVerbose("Captcha verification success. Result $recaptchaState")
                            delay(1000)
                            // The retry runs in a new coroutine; returning here keeps this one
                            // from also setting Error.
                            openCaptcha()
                            return@launch
                        }
                        // A successful call with no state is shown as an error.
                        null -> {
                            logVerbose("Captcha verification success. Result $recaptchaState")
                            state.value = ViewState.Error
                            return@launch
                        }
                    }
                }
                is DataResult.ErrorResult -> logDebug("Captcha verification failed $result")
            }
            // Reached only after an ErrorResult, because every success branch returns first.
            state.value = ViewState.Error
        }
    }

    private fun onCaptchaSuccess() {
        viewModelScope.launch {
            sendSideEffect(GoogleCaptchaSideEffect.CaptchaSuccess)
        }
    }

    private fun onOpenSupportClick() {
        viewModelScope.launch {
            sendSideEffect(GoogleCaptchaSideEffect.OpenSupport)
        }
    }

    /**
     * Back only asks the view to confirm logout; it does not leave the screen.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            sendSideEffect(GoogleCaptchaSideEffect.ShowLogoutDialog)
        }
    }

    private fun logout(startPoint: ActivityNavigator) {
        logoutInteractor.logout(startPoint, LogoutCallback())
    }

    fun onEvent(event: ViewEvent) {
        // The trailing let makes this when an expression, so any new ViewEvent subtype without a
        // branch fails to compile.
        when (event) {
            is ViewEvent.LogoutClick -> logout(event.startPoint)
            ViewEvent.GoToSupportClick -> onOpenSupportClick()
        }.let { }
    }

    /**
     * Suspends until a collector subscribes, then in emit until subscribers take the event,
     * because the flow has no buffer.
     */
    private suspend fun sendSideEffect(sideEffect: GoogleCaptchaSideEffect) {
        // Wait for a collector so the side effect is not dropped
        sideEffects.subscriptionCount.first { it > 0 }
        sideEffects.emit(sideEffect)
    }

    /**
     * Logs every outcome at warning level, including success, and changes nothing else.
     */
    internal class LogoutCallback : Callbacks.LogOutCallback {
        override fun onLogoutError(message: String?) {
            logWarning("Logout account fail! Message $message")
        }

        override fun onLogout(message: String?) {
            logWarning("Logout account success! Message $message")
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            logWarning("Logout account fail!")
        }
    }
}
