package ru.lorrevio.client.v3.ui.verification

/**
 * Why the verification screen is opened: by the user (DEFAULT), because the server demands it
 * (MANDATORY), or as a step of the registration (REGISTRATION).
 */
enum class VerificationCase {
    DEFAULT,
    MANDATORY,
    REGISTRATION
}
