package ru.lorrevio.client.v3.ui.verification

/**
 * Where a phone verification was started from.
 */
enum class VerificationSource {
    REGISTRATION,
    SETTINGS;

    /** The source as the analytics events name it. */
    fun analyticsValue(): String = name.lowercase()
}
