/*
 * Loads the smart captcha page for display and turns screen actions into one-shot effects. On
 * creation it asks the repository for a captcha and moves the state from Loading to either Error
 * or Captcha with the page URL. It only shows the URL after copying the cookies for that URL into
 * the WebView through the current activity. Screen events, back presses and support clicks become
 * effects on a separate stream. Logout is handed to the navigator, and its result is only logged.
 */
package ru.lorrevio.client.captcha.yandex

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.repository_module.captcha.Captcha
import ru.lorrevio.client.repository_module.captcha.CaptchaRepository
import unnamed.AppScopes
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.CookieSync
import unnamed.ActivityLauncher
import unnamed.PostAuthNavigator
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.logErrorGroup
import unnamed.logVerboseGroup
import unnamed.logWarning
import unnamed.getOrNull
import ru.lorrevio.client.v2.view.withActivity

internal class YandexSmartCaptchaViewModel(
    private val captchaRepository: CaptchaRepository,
    private val logoutInteractor: PostAuthNavigator,
    private val cookiesSyncController: CookieSync,
    private val scopes: AppScopes
): BaseViewModel() {

    /**
     * Starts as Loading, so the screen shows progress until the first startCaptcha run ends.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState>
        get() = mutableState

    /**
     * There is no replay, so an effect emitted while nothing collects is dropped. The one-slot
     * buffer lets emit return without waiting on a slow collector.
     */
    private val mutableEffects = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effects: SharedFlow<Effect>
        get() = mutableEffects

    init {
        startCaptcha()
    }

    private fun onCaptchaSuccess() {
        logMessage("Captcha is passed")
        viewModelScope.launch {
            mutableEffects.emit(Effect.CaptchaSuccess)
        }
    }

    private fun onOpenSupportClick() {
        viewModelScope.launch {
            mutableEffects.emit(Effect.OpenSupport)
        }
    }

    /**
     * Also callable again, for example on retry. It does not set Loading first, so the previous
     * state stays until the new result arrives.
     */
    fun startCaptcha() {
        logMessage("Start loading captcha url")
        viewModelScope.launch {
            // getOrNull turns a failed request into null. Null and any captcha kind other than
            // SmartCaptcha both fall into the Error branch below.
            captchaRepository.getCaptcha().getOrNull().let { captcha ->
                if (captcha !is Captcha.SmartCaptcha) {
                    logError(SmartCaptchaError.CreateClient())
                    mutableState.value = ViewState.Error
                    return@launch
                }
                captcha.captchaUrl.let { captchaUrl ->
                    logMessage("Captcha url is $captchaUrl")
                    // Both null and blank URLs end in Error, so Captcha state always carries a
                    // non-blank URL.
                    if (captchaUrl.isNullOrBlank()) {
                        logError(SmartCaptchaError.CreateClient())
                        mutableState.value = ViewState.Error
                        return@launch
                    }
                    // Sync the WebView cookies for the captcha page before showing it
                    withContext(scopes.mainDispatcher()) {
                        withActivity { activity ->
                            cookiesSyncController.replaceWebViewCookies(
                                activity,
                                Uri.parse(captchaUrl)
                            )
                        }
                    }
                    mutableState.value = ViewState.Captcha(captchaUrl)
                }
            }
        }
    }

    private fun logMessage(message: String) {
        logVerboseGroup(CAPTCHA_LOG_GROUP, message)
    }

    private fun logError(error: Exception) {
        logErrorGroup(CAPTCHA_LOG_GROUP, error.stackTraceToString())
    }

    /**
     * The callback only logs the outcome, and neither state nor effects change here.
     */
    fun logout(startPoint: ActivityLauncher) {
        logoutInteractor.logout(startPoint, LogoutCallback())
    }

    fun onBackPressed() {
        viewModelScope.launch {
            mutableEffects.emit(Effect.ShowLogoutDialog)
        }
    }

    fun onEvent(event: ViewEvent) {
        // The when is exhaustive over the sealed ViewEvent, so a new event type must be handled
        // here.
        when (event) {
            is ViewEvent.CaptchaSuccess -> onCaptchaSuccess()
            ViewEvent.GoToSupportClick -> onOpenSupportClick()
        }
    }

    /**
     * Each outcome, success or failure, only writes a warning log.
     */
    private class LogoutCallback: Callbacks.LogOutCallback {
        override fun onLogout(message: String?) {
            logWarning("Logout account success! Message $message")
        }
        override fun onLogoutError(message: String?) {
            logWarning("Logout account fail! Message $message")
        }
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            logWarning("Logout account fail!")
        }
    }

    companion object {
        private const val CAPTCHA_LOG_GROUP = "YANDEX_CAPTCHA"
    }

}
