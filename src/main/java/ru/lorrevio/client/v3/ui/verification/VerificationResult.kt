package ru.lorrevio.client.v3.ui.verification

/**
 * How a phone verification step ended; kept in bundles as a Serializable.
 */
enum class VerificationResult {
    SUCCESS,
    CANCEL,
    RETRY_METHOD,
    ALTERNATE_METHOD,
    RESEND_CODE
}
