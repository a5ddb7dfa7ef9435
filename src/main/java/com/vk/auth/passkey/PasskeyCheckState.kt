package com.vk.auth.passkey

import androidx.annotation.StringRes
import com.vk.auth.common.R

/** What the passkey screen shows: the check running, or its failure with a retry and another way in. */
sealed class PasskeyCheckState {

    @StringRes
    abstract fun titleRes(): Int

    @StringRes
    abstract fun subtitleRes(): Int

    object Checking : PasskeyCheckState() {
        override fun titleRes(): Int = R.string.vk_auth_passkey_checking_title

        override fun subtitleRes(): Int = R.string.vk_auth_passkey_checking_subtitle
    }

    /** The check failed; [alternative]: the other way in that the screen offers. */
    data class Failed(val alternative: PasskeyAlternative) : PasskeyCheckState() {
        override fun titleRes(): Int = R.string.vk_auth_passkey_failed_title

        override fun subtitleRes(): Int = R.string.vk_auth_passkey_failed_subtitle

        @StringRes
        fun retryTextRes(): Int = R.string.vk_auth_passkey_retry

        @StringRes
        fun alternativeTextRes(): Int = when (alternative) {
            PasskeyAlternative.METHOD_SELECTOR -> R.string.vk_auth_passkey_other_method
            PasskeyAlternative.RESTORE -> R.string.vk_auth_passkey_restore
            PasskeyAlternative.PASSWORD_ONLY, PasskeyAlternative.PASSWORD -> R.string.vk_auth_passkey_password
            PasskeyAlternative.PHONE -> R.string.vk_auth_passkey_phone
        }
    }
}
