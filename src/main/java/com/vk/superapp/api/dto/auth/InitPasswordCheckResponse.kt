package com.vk.superapp.api.dto.auth

/** The server's answer to the start of a password check: what the user confirms now, and after it. */
data class InitPasswordCheckResponse(
    val accessFactor: AccessFactor,
    val nextAccessFactor: NextAccessFactor?,
) {
    enum class AccessFactor { PASSWORD, SMS_CODE }

    enum class NextAccessFactor { SMS_CODE }
}
