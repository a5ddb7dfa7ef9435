package com.vk.superapp.vkpay

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Asks the user to confirm with the device's biometrics (a fingerprint) before VK Pay's token is used. */
class VkTouchIdHelper private constructor(private val builder: Builder) {

    class Builder {
        internal var title: String = ""
        internal var subtitle: String = ""
        internal var onSuccess: () -> Unit = {}
        internal var onError: () -> Unit = {}
        internal var onFail: () -> Unit = {}

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setSubtitle(subtitle: String): Builder = apply { this.subtitle = subtitle }

        /** Called when the user confirmed. */
        fun setSuccessCallback(callback: () -> Unit): Builder = apply { onSuccess = callback }

        /** Called when the device could not ask (no biometrics, or the prompt failed). */
        fun setErrorCallback(callback: () -> Unit): Builder = apply { onError = callback }

        /** Called when the user declined. */
        fun setFailCallback(callback: () -> Unit): Builder = apply { onFail = callback }

        /** Shows the device's biometric prompt over [activity]. */
        fun authenticate(activity: FragmentActivity) {
            VkTouchIdHelper(this).authenticate(activity)
        }
    }

    private fun authenticate(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            builder.onError()
            return
        }
        val executor = ContextCompat.getMainExecutor(activity)
        val prompt = BiometricPrompt.Builder(activity)
            .setTitle(builder.title)
            .setSubtitle(builder.subtitle)
            .setNegativeButton(activity.getString(android.R.string.cancel), executor) { _, _ -> builder.onFail() }
            .build()
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                builder.onSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    builder.onFail()
                } else {
                    builder.onError()
                }
            }
        })
    }

    companion object {
        /** Whether the device can confirm the user with biometrics that the user has set up. */
        fun hasBiometric(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
            val manager = context.getSystemService(BiometricManager::class.java) ?: return false
            @Suppress("DEPRECATION")
            return manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }
    }
}
