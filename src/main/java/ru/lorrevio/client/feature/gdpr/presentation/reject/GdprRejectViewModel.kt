package ru.lorrevio.client.feature.gdpr.presentation.reject

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import unnamed.ActivityNavigator
import unnamed.BaseLogger
import unnamed.GdprConsentController
import unnamed.LogoutCallback
import unnamed.PostAuthNavigator
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.RejectConsentCallback
import unnamed.logDebug
import unnamed.logVerbose

class GdprRejectViewModel(
    private val resources: Resources,
    private val gdprController: GdprConsentController,
    private val logoutInteractor: PostAuthNavigator,
) : BaseLogger() {

    private val _state = MutableStateFlow(GdprRejectState())
    /**
     * There is no replay, so an effect emitted while the fragment is not collecting is lost rather
     * than queued.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val state: StateFlow<GdprRejectState> get() = _state
    val effects: SharedFlow<Effect> get() = _effects

    private var initialized = false
    private var alreadyAgreed = false

    fun initialize(alreadyAgreed: Boolean) {
        // Later calls are ignored, so alreadyAgreed and the lexeme keep their first values.
        if (initialized) return

        this.alreadyAgreed = alreadyAgreed
        _state.update { it.copy(rejectLexeme = resources.getString(R.string.gdpr_reject_lexeme_23)) }

        initialized = true
    }

    fun startRejectGdprFlow() {
        // Repeat taps are dropped while a reject request is running.
        if (_state.value.rejectInProgress) {
            return
        }
        // A user who already agreed must confirm with a password before the consent is withdrawn.
        if (alreadyAgreed) {
            requestPassword()
        } else {
            rejectConsent(null)
        }
    }

    fun logout(startPoint: ActivityNavigator) {
        logoutInteractor.logout(
            startPoint,
            object : LogoutCallback {
                override fun onLogoutError(message: String?) = onLogoutError()
                override fun onLogout(message: String) = Unit
                override fun onError(processErrorInfo: ProcessErrorInfo?) = onLogoutError()
            }
        )
    }

    fun onPasswordEntered(password: String?) {
        // A null result sends no request.
        if (password != null) rejectConsent(password)
    }

    private fun rejectConsent(password: String?) {
        logVerbose("Trying to reject gdpr consent...")
        // Only the password, reject error and logout failure paths clear this flag. After success
        // it stays set, so taps are ignored while logout runs.
        _state.update { it.copy(rejectInProgress = true) }
        val callback = object : RejectConsentCallback {
            override fun onSuccess() {
                logVerbose("Reject gdpr consent success")
                emitEffect(Effect.Rejected)
            }

            // A password can be demanded even when alreadyAgreed is false. The entered password
            // returns through onPasswordEntered.
            override fun onNeedPassword() {
                requestPassword()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logVerbose("Error reject gdpr consent...")
                // A failed reject shows the same notice as a failed logout.
                resetAndLogout()
            }
        }

        val lexeme = _state.value.rejectLexeme
        if (alreadyAgreed){
            gdprController.withdrawConsent(lexeme, password, callback)
        }else{
            gdprController.rejectAgreement(lexeme, password, callback)
        }

    }

    private fun emitEffect(effect: Effect) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    private fun requestPassword() {
        _state.update { it.copy(rejectInProgress = false) }
        emitEffect(Effect.PasswordRequired)
    }

    fun onLogoutError() {
        logDebug("On Logout error after gdpr reject")
        _state.update { it.copy(rejectInProgress = false) }
        emitEffect(Effect.LogoutNotice)
    }

    private fun resetAndLogout() {
        _state.update { it.copy(rejectInProgress = false) }
        emitEffect(Effect.LogoutNotice)
    }

    data class GdprRejectState(
        val rejectLexeme: String = "",
        val rejectInProgress: Boolean = false,
    )

    sealed class Effect {
        object Rejected : Effect()
        object PasswordRequired : Effect()
        object LogoutNotice : Effect()
    }
}
