package ru.lorrevio.client.v3.ui.onboarding

/**
 * Why the name entered at registration was refused.
 */
enum class NameError {
    TOO_SHORT,
    TOO_LONG,
    TOO_SHORT_WORDS,
    TOO_MANY_WORDS,
    IS_FORBIDDEN,
    HAS_FORBIDDEN_CHARACTERS,
    HAS_MIXED_LOCALE_CHARACTERS
}
