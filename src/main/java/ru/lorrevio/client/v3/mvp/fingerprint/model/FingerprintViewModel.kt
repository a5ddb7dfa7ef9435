/*
 * Drives fingerprint authentication for the login view: startListening hands a fresh cancellation
 * signal to the fingerprint controller, whose callbacks are turned into auth states published
 * through live data, and stopListening cancels that signal. A successful match also marks
 * fingerprint auth as processed and notifies the interactor. logOut runs the logout interactor and
 * sets the same processed flag on success, while closeEvent lets the presenter ask the view to
 * close.
 */
package ru.lorrevio.client.v3.mvp.fingerprint.model

import androidx.lifecycle.LiveData
import unnamed.AppLogger
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.GlobalEvent
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import unnamed.IFingerprintController
import ru.lorrevio.client.v3.domain.controller.FingerprintController
import unnamed.IFingerprintInteractor
import unnamed.ILogoutCallback
import unnamed.ILogoutInteractor
import unnamed.IStartPoint
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import androidx.core.os.CancellationSignal
import unnamed.MutableStateLiveData as StateLiveData
import unnamed.updateValue

/**
 * Listens to the fingerprint sensor and publishes the authentication state.
 */
class FingerprintViewModel(
    private val accountGateway: IAccountGateway,
    private val fingerprintController: IFingerprintController,
    private val fingerprintInteractor: IFingerprintInteractor,
    private val logoutInteractor: ILogoutInteractor
) : BaseViewModel() {

    /**
     * Non-null only between startListening and stopListening; the presenter pairs these calls on
     * resume and pause.
     */
    private var cancellationSignal: CancellationSignal? = null

    val closeEvent = GlobalEvent<Void?>()

    /**
     * Writable only here; outside code reads it through observableAuthState.
     */
    private val authState = StateLiveData<AuthState>()

    val observableAuthState: LiveData<AuthState>
        get() = authState

    /**
     * One state per sensor callback; the presenter maps each to navigation or a dialog.
     */
    enum class AuthState {
        SUCCESS, ERROR, LOCKED, LOCKED_PERMANENT
    }

    fun startListening() {
        AppLogger.debug(tag, "Start listening sensor")
        cancellationSignal = CancellationSignal()
        fingerprintController.authenticate(
            cancellationSignal!!,
            object : FingerprintController.FingerprintCallback {
                override fun onSensorLockedPermanent() {
                    AppLogger.error(tag, "onSensorLockedPermanent")
                    authState.updateValue(AuthState.LOCKED_PERMANENT)
                }

                override fun onSensorLocked() {
                    AppLogger.error(tag, "onSensorLocked")
                    authState.updateValue(AuthState.LOCKED)
                }

                override fun onAuthenticated() {
                    AppLogger.debug(tag, "onAuthenticated")
                    authState.updateValue(AuthState.SUCCESS)
                    // Marks fingerprint auth as done in the account, the same flag a successful
                    // logout sets.
                    accountGateway.setFingerprintAuthProcessed(true)
                    fingerprintInteractor.notifyFingerprintCheckSuccess()
                }

                override fun onError() {
                    AppLogger.error(tag, "onError")
                    authState.updateValue(AuthState.ERROR)
                }
            })
    }

    fun stopListening() {
        AppLogger.debug(tag, "stopListeningSensor")
        // The null check makes repeated stops, such as a pause followed by a retry, a no-op after
        // the first.
        if (cancellationSignal != null) {
            cancellationSignal!!.cancel()
            cancellationSignal = null
        }
    }

    fun logOut(startPoint: IStartPoint) {
        AppLogger.debug(tag, "Log out")
        logoutInteractor.logout(startPoint, object : ILogoutCallback {
            override fun onLogout(s: String?) {
                AppLogger.debug(tag, "Social. Log out successful.")
                accountGateway.setFingerprintAuthProcessed(true)
            }

            override fun onLogoutError(s: String?) {
                // Logout failures are only logged and leave the processed flag untouched.
                AppLogger.error(tag, "Log out error: $s")
            }

            override fun onError(error: ProcessErrorInfo?) {
                AppLogger.error(tag, "Log out failed")
            }
        })
    }

    /**
     * Computed from the class name on each access.
     */
    private val tag: String
        get() = FingerprintViewModel::class.java.simpleName
}
