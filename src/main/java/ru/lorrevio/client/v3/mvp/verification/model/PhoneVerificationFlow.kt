/*
 * Models a phone verification as one of three cases: not started, running with its
 * IPhoneVerification session, or failed with an ErrorType. Because the class is sealed, a when
 * over it can cover every case without an else.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

sealed class PhoneVerificationFlow {
    object Idle : PhoneVerificationFlow()

    data class Started(val session: IPhoneVerification) : PhoneVerificationFlow()

    data class Error(val type: ErrorType) : PhoneVerificationFlow()

    /**
     * UNKNOWN_ERROR is the only value that is not tied to a named phone, code, session, spam or
     * password condition.
     */
    enum class ErrorType {
        PHONE_ALREADY_IN_USE,
        PHONE_CANNOT_BE_USED,
        PHONE_NUMBER_INVALID_FORMAT,
        PHONE_NUMBER_BLACKLISTED,
        PHONE_ALREADY_VERIFIED,
        VERIFICATION_CODE_INVALID,
        VERIFICATION_CODE_EXPIRED,
        VERIFICATION_NO_METHODS,
        VERIFICATION_SESSION_EXPIRED,
        VERIFICATION_SESSION_NOT_FOUND,
        VERIFICATION_ATTEMPTS_LIMIT_EXCEEDED,
        SPAM_DETECTED,
        PASSWORD_REQUIRED,
        UNKNOWN_ERROR
    }
}
