package com.vk.auth.passkey.web

/** The web screen of the passkey check. */
enum class PasskeyWebAuthScreen {
    PASSKEY_OTP
}
