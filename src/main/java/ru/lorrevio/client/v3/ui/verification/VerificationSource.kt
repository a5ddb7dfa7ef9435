package ru.lorrevio.client.v3.ui.verification

/**
 * Where a phone verification was started from.
 */
enum class VerificationSource {
    REGISTRATION,
    SETTINGS
}
