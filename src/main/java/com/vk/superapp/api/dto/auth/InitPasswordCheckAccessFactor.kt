package com.vk.superapp.api.dto.auth

/** The factor that a password check is started again with. */
enum class InitPasswordCheckAccessFactor { SMS_CODE }
