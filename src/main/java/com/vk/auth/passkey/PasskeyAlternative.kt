package com.vk.auth.passkey

/** Where the passkey screen sends a user who chooses not to use the passkey. */
enum class PasskeyAlternative {
    METHOD_SELECTOR,
    RESTORE,
    PASSWORD_ONLY,
    PHONE,
    PASSWORD
}
