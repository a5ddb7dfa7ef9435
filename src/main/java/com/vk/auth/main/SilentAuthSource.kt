package com.vk.auth.main

/** How a sign-in was reached (by login, phone, e-mail, a silent token, ...), as the kit's events report it. */
enum class SilentAuthSource {
    ADDITIONAL_OAUTH,
    ADDITIONAL_REGISTRATION,
    AUTOLOGIN,
    BUTTON,
    BY_ECOSYSTEM_PUSH,
    BY_EMAIL,
    BY_LOGIN,
    BY_OAUTH,
    BY_PASSKEY,
    BY_PHONE,
    FAST_LOGIN,
    INTERNAL,
    REGISTRATION,
    SILENT_LOGIN,
}
