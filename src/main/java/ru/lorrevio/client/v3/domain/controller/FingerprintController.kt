/*
 * Turns fingerprint-sensor events into the app's own four-way FingerprintCallback. authenticate
 * builds a FingerprintManagerCompat.AuthenticationCallback with createFingerprintCallback and
 * passes it, with the optional cancellation signal, to the injected FingerprintManager. Each
 * platform event is logged and then forwarded as exactly one call on the caller's callback.
 */
package ru.lorrevio.client.v3.domain.controller

import android.annotation.SuppressLint

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.domain.controller.fingerprint.FingerprintManager

@Singleton
class FingerprintController @Inject constructor(
    private val fingerprintManager: FingerprintManager
) {

    /**
     * Exactly one of these methods runs per platform event: success, temporary lockout, permanent
     * lockout, or anything else.
     */
    interface FingerprintCallback {
        fun onAuthenticated()
        fun onSensorLocked()
        fun onSensorLockedPermanent()
        fun onError()
    }

    companion object {
        private val TAG: String = FingerprintController::class.java.simpleName
    }

    fun createFingerprintCallback(callback: FingerprintCallback)
            : FingerprintManagerCompat.AuthenticationCallback {
        return object : FingerprintManagerCompat.AuthenticationCallback() {

            /**
             * Framework int constants are inlined at compile time, so reading the newer
             * permanent-lockout code does not fail on older API levels.
             */
            @SuppressLint("InlinedApi")
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                LogHelper.e(TAG,
                        "Authentication error: $errMsgId, $errString")
                // Only the two lockout codes get their own outcomes; cancellation, timeout and
                // every other error code fall through to onError.
                when (errMsgId) {
                    android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_LOCKOUT ->
                        callback.onSensorLocked()
                    android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT ->
                        callback.onSensorLockedPermanent()
                    else ->
                        callback.onError()
                }
            }

            /**
             * A finger was read but not matched. The sensor keeps listening, so onError can fire
             * several times in one session.
             */
            override fun onAuthenticationFailed() {
                LogHelper.e(TAG, "Authentication failed")
                callback.onError()
            }

            /**
             * Help hints are non-fatal and the scan goes on, yet they are reported through onError
             * like real failures.
             */
            override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
                LogHelper.d(TAG, "Authentication help: $helpString")
                callback.onError()
            }

            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                LogHelper.d(TAG, "Authentication succeed")
                callback.onAuthenticated()
            }
        }
    }

    /**
     * A fresh adapter is built per call, so each session reports only to the callback given here.
     */
    fun authenticate(cancellationSignal: CancellationSignal?, callback: FingerprintCallback) {
        LogHelper.d(TAG, "Authenticate by fingerprint")

        fingerprintManager.authenticate(cancellationSignal, createFingerprintCallback(callback))
    }

}
