package com.vk.auth.verification.otp.method_selector.data

/** The ways a user can confirm a sign-in, as the method selector offers them. */
enum class VerificationMethodTypes {
    SMS,
    CALLRESET,
    CODEGEN,
    EMAIL,
    PUSH,
    RESERVE_CODE,
    PASSWORD,
    PASSKEY
}
