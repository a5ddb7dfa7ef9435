/*
 * Wraps FingerprintManagerCompat and KeyguardManager to report whether fingerprint authentication
 * can be used and to start it. At construction, a cipher from EncryptionUtil is wrapped in a
 * CryptoObject. If createCipher returns null, the object stays null and the state is
 * NO_CRYPTO_OBJECT even when fingerprints are enrolled. Callers can check isSensorReady before
 * calling authenticate.
 */
package ru.lorrevio.client.v3.domain.controller.fingerprint

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_CANCELED
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import ru.lorrevio.client.util.EncryptionUtil

class FingerprintManager(context: Context, encryptionUtil: EncryptionUtil) {

    enum class SensorState {
        NOT_SUPPORTED,       // Fingerprint sensor not supported
        NOT_BLOCKED,         // Lock screen security not enabled in Settings
        NO_FINGERPRINTS,     // No fingerprints enrolled
        /**
         * Hardware, lock screen and enrollment are all in order, but no cipher was created at
         * construction.
         */
        NO_CRYPTO_OBJECT,
        READY;               // Ready to be used
    }

    private val keyguardManager: KeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    private val fingerprintManagerCompat = FingerprintManagerCompat.from(context)
    private var cryptoObject: FingerprintManagerCompat.CryptoObject? = null

    init {
        // createCipher is called only once and cryptoObject is never reassigned, so a failed
        // creation lasts for the life of this instance.
        encryptionUtil.createCipher()?.also { cryptoObject = FingerprintManagerCompat.CryptoObject(it) }
    }

    @SuppressLint("InlinedApi")
    fun authenticate(cancellationSignal: CancellationSignal?, callback: FingerprintManagerCompat.AuthenticationCallback) {
        try {
            // The call passes flags 0 and no handler; the caller's cancellation signal can stop
            // the listening.
            fingerprintManagerCompat.authenticate(
                cryptoObject,
                0,
                cancellationSignal,
                callback,
                null
            )
        } catch (e: NullPointerException) {
            // A NullPointerException is turned into a cancellation error on the same callback, so
            // callers handle a single error path.
            callback.onAuthenticationError(FINGERPRINT_ERROR_CANCELED, "Canceled due to an internal failure.")
        }
    }

    /**
     * The checks run in order: hardware, then secure lock screen, then enrolled fingerprints, then
     * crypto object. For example, hardware present without a secure lock gives NOT_BLOCKED, and
     * enrollment is never checked.
     */
    fun getSensorState(): SensorState =
        if (fingerprintManagerCompat.isHardwareDetected) {
            // The lock screen has to be secured before the sensor can be used
            when {
                !keyguardManager.isKeyguardSecure -> SensorState.NOT_BLOCKED
                fingerprintManagerCompat.hasEnrolledFingerprints() -> when {
                    cryptoObject == null -> SensorState.NO_CRYPTO_OBJECT
                    else -> SensorState.READY
                }
                else -> SensorState.NO_FINGERPRINTS
            }
        } else {
            SensorState.NOT_SUPPORTED
        }

    fun isSensorReady(): Boolean = getSensorState() == SensorState.READY

}
